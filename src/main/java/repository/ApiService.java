package repository;

import com.google.gson.JsonElement;
import com.peltevel.devplayer.models.CategoryModel;
import com.peltevel.devplayer.models.StreamDataModel;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The HTTP calls of the app (Retrofit). Each takes the full URL: the panel's player_api.php (Xtream-codes
 * style, username/password/action), TMDB, the Firestore document and plain downloads (M3U, xmltv.php).
 */
public interface ApiService {
    @GET
    Call<JsonElement> get(@Url String url, @QueryMap Map<String, String> query);

    @GET
    Call<ArrayList<CategoryModel>> getCategories(@Url String url, @Query("username") String username, @Query("password") String password,
                                                 @Query("action") String action);

    @GET
    Call<ArrayList<StreamDataModel>> getStreams(@Url String url, @Query("username") String username, @Query("password") String password,
                                                @Query("action") String action);

    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);
}
