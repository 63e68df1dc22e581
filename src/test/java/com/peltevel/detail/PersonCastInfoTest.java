/*
 * Checks the person screen reached from a movie's cast row. The tapped cast entry is passed as the
 * model extra. Once the person lookup answers, the details, biography and known-for list are
 * filled and the progress bar is hidden. For a person TMDB has no data on, only the gender is
 * shown: the biography stays empty and the list gets no adapter.
 */
package com.peltevel.detail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.peltevel.R;
import com.peltevel.browse.Session;
import com.peltevel.devplayer.activities.MovieDetailActivity;
import com.peltevel.devplayer.tmdb.activities.PersonCastInfoActivity;
import com.peltevel.devplayer.tmdb.models.TMDBCastModel;

import com.peltevel.login.TestRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.ActivityPersonCastInfoBinding;

@RunWith(RobolectricTestRunner.class)
public class PersonCastInfoTest {

    @Test
    public void aCastMemberOpensTheirDetailsAndKnownForTitles() {
        Session.loginAndImport();
        MovieDetailActivity movie = MovieDetailTest.open(Session.streams().getStream("201", "movie"));
        // Tapping the first cast row starts the person screen with that cast member as a
        // parcelable.
        Session.tap(movie.binding.castRecycler, 0);
        Intent intent = Session.next(movie);
        assertEquals("Ada Stone", ((TMDBCastModel) intent.getParcelableExtra("model")).getName());
        PersonCastInfoActivity person = Robolectric.buildActivity(PersonCastInfoActivity.class, intent).setup().get();
        ActivityPersonCastInfoBinding b = person.getBinding();
        TestRun.until(() -> b.castRecyclerView.getAdapter() != null);
        assertEquals("Ada Stone", b.details.tvName.getText().toString());
        assertEquals("Acting", b.details.tvKnownFor.getText().toString());
        assertEquals(person.getString(R.string.female), b.details.tvGender.getText().toString());
        assertEquals("Stage and screen actress.", b.tvDescription.getText().toString());
        assertEquals("1985-04-12", b.details.tvDateOfBirth.getText().toString());
        assertEquals("Lyon, France", b.details.tvPlaceOfBirth.getText().toString());
        // There are three known-for titles, and the wait above ends only once their adapter is
        // set.
        assertEquals(3, b.castRecyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, b.progressBar.getVisibility());
    }

    @Test
    public void aPersonTmdbDoesNotKnowLeavesTheDetailsEmpty() {
        // Session.start is enough here, because the model is built by hand rather than taken from
        // an imported list.
        Session.start();
        // The fourth argument, 2, is the gender shown below as male, and id 999 has no TMDB
        // record.
        TMDBCastModel stranger = new TMDBCastModel("Nobody", 999, null, 2, null, 0);
        Intent intent = new Intent().setClassName("com.peltevel", PersonCastInfoActivity.class.getName()).putExtra("model", stranger);
        PersonCastInfoActivity person = Robolectric.buildActivity(PersonCastInfoActivity.class, intent).setup().get();
        ActivityPersonCastInfoBinding b = person.getBinding();
        // No adapter is ever set for an unknown person, so the hidden progress bar is what marks
        // the end of loading.
        TestRun.until(() -> b.progressBar.getVisibility() == View.GONE);
        assertEquals(person.getString(R.string.male), b.details.tvGender.getText().toString());
        assertEquals("", b.tvDescription.getText().toString());
        assertEquals(null, b.castRecyclerView.getAdapter());
    }
}
