/*
 * Fetches an XMLTV guide on the IO dispatcher, parses its programme elements into EpgListing
 * objects and stores them through the data source. Observers learn the outcome from two LiveData
 * values. progressData marks the start of saving. failureData carries the final result. The whole
 * document is parsed into memory before anything is saved, so a parse error leaves the store
 * untouched.
 */
package tasks;

import android.util.Xml;

import com.peltevel.devplayer.models.EpgListing;
import com.peltevel.devplayer.viewmodels.ImportViewModel;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.state.AppState;
import kotlin.coroutines.Continuation;
import repository.SessionManager;

/**
 * Downloads the XMLTV guide (the epg_url setting, else the panel's xmltv.php), posts progressData
 * while its programmes are saved, then posts the result to failureData: TRUE stored, FALSE when
 * the guide could not be downloaded or read.
 */
public final class DownloadEpgTask extends IoTask {
    public final ImportViewModel viewModel;

    /**
     * The continuation argument is not kept.
     */
    public DownloadEpgTask(ImportViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    protected void run() {
        try {
            // An empty setting means the panel's own guide URL is used.
            String url = AppState.getPrefString("epg_url", "");
            String xml = ((SessionManager) viewModel.apiService).downloadText(url.isEmpty() ? SessionManager.xmltvUrl() : url);
            // A failed download posts FALSE without ever posting progressData.
            if (xml == null) {
                viewModel.failureData.postValue(Boolean.FALSE);
                return;
            }
            viewModel.progressData.postValue(Boolean.TRUE);
            viewModel.dataSource.saveEpg(parseProgrammes(xml), true);
            viewModel.failureData.postValue(Boolean.TRUE);
        } catch (Exception e) {
            e.printStackTrace();
            viewModel.failureData.postValue(Boolean.FALSE);
        }
    }

    /** The programme elements of an XMLTV document (channel, start, stop, title, desc). */
    static ArrayList<EpgListing> parseProgrammes(String xml) throws Exception {
        // XMLTV times carry a numeric offset, such as "+0100", which the Z pattern reads. This
        // turns them into absolute instants.
        SimpleDateFormat xmltvTime = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
        // Formats in the device's default time zone, so start and end become local wall-clock
        // text.
        SimpleDateFormat panelTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        ArrayList<EpgListing> programmes = new ArrayList<>();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        EpgListing programme = null;
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            // Each programme start tag begins a new listing. The channel attribute serves as both
            // channel and EPG id.
            if (event == XmlPullParser.START_TAG && "programme".equals(parser.getName())) {
                programme = new EpgListing();
                programme.setChannelId(parser.getAttributeValue(null, "channel"));
                programme.setEpgId(programme.getChannelId());
                // A missing start or stop attribute passes null to parse, which throws and fails
                // the whole guide.
                Date start = xmltvTime.parse(parser.getAttributeValue(null, "start"));
                Date stop = xmltvTime.parse(parser.getAttributeValue(null, "stop"));
                programme.setStart(panelTime.format(start));
                programme.setEnd(panelTime.format(stop));
                // Milliseconds divided by 1000 give Unix seconds, stored as text.
                programme.setStartTimestamp(String.valueOf(start.getTime() / 1000));
                programme.setStopTimestamp(String.valueOf(stop.getTime() / 1000));
            } else if (event == XmlPullParser.START_TAG && programme != null && "title".equals(parser.getName())) {
                programme.setTitle(parser.nextText());
            } else if (event == XmlPullParser.START_TAG && programme != null && "desc".equals(parser.getName())) {
                programme.setDescription(parser.nextText());
            } else if (event == XmlPullParser.END_TAG && programme != null && "programme".equals(parser.getName())) {
                programmes.add(programme);
                programme = null;
            }
        }
        return programmes;
    }
}
