package core;

import com.peltevel.devplayer.models.EpgListing;
import com.peltevel.devplayer.players.viewmodels.PlayerViewModel;

import app.state.AppState;
import utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The guide (EPG) fields of the live player: the programme on now and the next one, with times,
 * description and progress, posted to the view model's LiveData.
 */
public final class ProgramInfo {
    public final PlayerViewModel viewModel;

    public ProgramInfo(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setCurrentTitle(String title) {
        viewModel.programTitle.postValue(title);
    }

    public void setCurrentTime(String time) {
        viewModel.programTime.postValue(time);
    }

    public void setNextTitle(String title) {
        viewModel.nextProgramTitle.postValue(title);
    }

    public void setNextTime(String time) {
        viewModel.nextProgramTime.postValue(time);
    }

    /**
     * Picks the programme running at nowMillis (after the EPG time shift) and the one after it. Listing times are
     * "yyyy-MM-dd HH:mm:ss" (panel) or "yyyyMMddHHmmss Z" (XMLTV); unreadable ones are skipped.
     * Returns false, posting nothing, when no programme runs now.
     */
    public boolean show(List<EpgListing> listings, long nowMillis, String noProgram) {
        if (listings == null) {
            return false;
        }
        for (int i = 0; i < listings.size(); i++) {
            EpgListing listing = listings.get(i);
            Date start = parse(listing.getStart());
            Date end = parse(listing.getEnd());
            if (start == null || end == null || nowMillis < start.getTime() || nowMillis >= end.getTime()) {
                continue;
            }
            setCurrentTitle(listing.getTitle());
            setCurrentTime(clock(listing.getStart()) + " - " + clock(listing.getEnd()));
            viewModel.programDescription.postValue(listing.getDescription());
            long length = end.getTime() - start.getTime();
            viewModel.programProgress.postValue(length > 0 ? (int) ((nowMillis - start.getTime()) * 100 / length) : 0);
            EpgListing next = i + 1 < listings.size() ? listings.get(i + 1) : null;
            Date nextStart = next != null ? parse(next.getStart()) : null;
            Date nextEnd = next != null ? parse(next.getEnd()) : null;
            if (nextStart != null && nextEnd != null) {
                setNextTitle(next.getTitle());
                setNextTime(clock(next.getStart()) + " - " + clock(next.getEnd()));
            } else {
                setNextTitle(noProgram);
                setNextTime("");
            }
            return true;
        }
        return false;
    }

    /** A guide time in the settings' time format ("HH:mm" or "hh:mm a"), "" when unreadable. */
    public static String clock(String time) {
        Date date = parse(time);
        return date == null ? "" : new SimpleDateFormat(AppState.getPrefString("time_format", "HH:mm"), Locale.getDefault()).format(date);
    }

    /** A guide time moved by the settings' EPG time shift (utils.AppUtils.getEpgTimeShiftMillis), or null. */
    static Date parse(String time) {
        if (time == null) {
            return null;
        }
        for (String pattern : new String[] {"yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmss Z"}) {
            try {
                return new Date(new SimpleDateFormat(pattern, Locale.US).parse(time).getTime() + AppUtils.getEpgTimeShiftMillis());
            } catch (ParseException e) {
                // tried with the next pattern
            }
        }
        return null;
    }
}
