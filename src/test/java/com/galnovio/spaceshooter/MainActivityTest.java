/*
 * Robolectric tests that drive MainActivity only through its alien tap, countdown timer and
 * restart button, and check the text and visibility of four views. Each test gets a freshly set-up
 * activity from launch. Time moves only when passSeconds idles the main looper, so countdown
 * callbacks run on the test thread at known points.
 */
package com.galnovio.spaceshooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private TextView score;
    private TextView timer;
    private ImageView alien;
    private View restart;

    @Before
    public void launch() {
        // setup() takes the activity through create, start and resume, so the round is already
        // running when each test begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        score = activity.findViewById(R.id.scoreTextView);
        timer = activity.findViewById(R.id.timerTextView);
        alien = activity.findViewById(R.id.alienImageView);
        restart = activity.findViewById(R.id.restartButton);
    }

    /**
     * Advances the main looper's clock and runs every task due by then; passSeconds(9) followed by
     * passSeconds(1) reaches the ten-second end of a round.
     */
    private void passSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void tapsScoreAndMoveAlienInsideDisplay() {
        // The timer already shows 9 right after setup, before any time passes.
        assertEquals("Time: 9", timer.getText().toString());
        assertEquals(View.GONE, restart.getVisibility());
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        boolean moved = false;
        for (int tap = 1; tap <= 20; tap++) {
            float x = alien.getX();
            float y = alien.getY();
            alien.performClick();
            assertEquals("Score: " + tap, score.getText().toString());
            // Collects across all 20 taps, since one tap could leave the alien in place.
            moved |= x != alien.getX() || y != alien.getY();
            assertTrue(alien.getX() >= 0 && alien.getX() + alien.getWidth() <= width);
            assertTrue(alien.getY() >= 0 && alien.getY() + alien.getHeight() <= height);
        }
        assertTrue(moved);
    }

    @Test
    public void roundEndsAtTenSecondsAndTapsStopScoring() {
        alien.performClick();
        // At nine seconds the timer reads 0, yet the round is not over and restart stays hidden
        // until the tenth second.
        passSeconds(9);
        assertEquals("Time: 0", timer.getText().toString());
        assertEquals(View.GONE, restart.getVisibility());
        passSeconds(1);
        assertEquals("Game Over! Score: 1", score.getText().toString());
        assertEquals(View.VISIBLE, restart.getVisibility());
        // A tap after game over must leave the final score text unchanged.
        alien.performClick();
        assertEquals("Game Over! Score: 1", score.getText().toString());
    }

    @Test
    public void restartResetsScoreAndStartsNewRound() {
        alien.performClick();
        passSeconds(10);
        restart.performClick();
        assertEquals("Score: 0", score.getText().toString());
        assertEquals(View.GONE, restart.getVisibility());
        alien.performClick();
        assertEquals("Score: 1", score.getText().toString());
        passSeconds(10);
        assertEquals("Game Over! Score: 1", score.getText().toString());
    }

    @Test
    public void destroyedActivityGetsNoGameOver() {
        passSeconds(5);
        // The views are still held after destroy, so the last five seconds of the round can be
        // checked for a late game-over update.
        controller.pause().stop().destroy();
        passSeconds(10);
        assertNotEquals("Game Over! Score: 0", score.getText().toString());
        assertEquals(View.GONE, restart.getVisibility());
    }
}
