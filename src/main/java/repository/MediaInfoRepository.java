package repository;

import android.content.Context;

import db.MediaInfoDao;

/**
 * Where the local-file player keeps how far each file was played.
 */
public final class MediaInfoRepository {
    public final MediaInfoDao dao;

    public MediaInfoRepository(Context context) {
        dao = new MediaInfoDao(context);
    }
}
