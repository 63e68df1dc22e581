/*
 * Opens the file read-only and serves the player's random-access reads from it. The length is read
 * once when the object is built, and close releases the file.
 */
package render;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * Feeds a local file to the player by random access.
 */
public class FileDataSource implements IMediaDataSource {
    private RandomAccessFile file;
    private final long size;

    public FileDataSource(File file) throws IOException {
        this.file = new RandomAccessFile(file, "r");
        this.size = this.file.length();
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // The seek is skipped when the file pointer is already at the position, so back-to-back
        // sequential reads need no seek.
        if (file.getFilePointer() != position) file.seek(position);
        if (size == 0) return 0;
        return file.read(buffer, offset, size);
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public void close() throws IOException {
        if (file != null) file.close();
        file = null;
    }
}
