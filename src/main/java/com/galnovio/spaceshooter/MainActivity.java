/*
 * Runs a ten-second tap game: each tap on the alien image adds a point, refreshes the score text
 * and moves the image to a random spot. A countdown updates the time text every second and, when
 * it ends, detaches the tap listener and shows the restart button. Restarting zeroes the score,
 * hides the button, starts a new countdown, moves the alien and attaches the same tap handler
 * again.
 */
package com.galnovio.spaceshooter;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class MainActivity extends AppCompatActivity {
    private ImageView alienImageView;
    private Button restartButton;
    /**
     * Points in the current round, shared by the tap handler, gameOver and restartGame; only
     * restartGame resets it.
     */
    private int score = 0;
    private TextView scoreTextView;
    private CountDownTimer timer;
    private TextView timerTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.scoreTextView = findViewById(R.id.scoreTextView);
        this.timerTextView = findViewById(R.id.timerTextView);
        this.alienImageView = findViewById(R.id.alienImageView);
        this.restartButton = findViewById(R.id.restartButton);
        this.alienImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.score++;
                MainActivity.this.scoreTextView.setText("Score: " + MainActivity.this.score);
                MainActivity.this.moveAlien();
            }
        });
        this.restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.restartGame();
            }
        });
        startTimer();
    }

    // Places the alien at a random position inside the screen bounds
    private void moveAlien() {
        Random random = new Random();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Subtracting the image size keeps the whole image on screen; before layout the size is
        // zero, so the bound is the full screen.
        int maxX = screenWidth - this.alienImageView.getWidth();
        int maxY = screenHeight - this.alienImageView.getHeight();
        // nextInt throws IllegalArgumentException unless its bound is positive; with a width of
        // 1080 and an image width of 200, x falls in 0..879.
        int newX = random.nextInt(maxX);
        int newY = random.nextInt(maxY);
        this.alienImageView.setX(newX);
        this.alienImageView.setY(newY);
    }

    private void startTimer() {
        // Ten seconds with a tick each second; integer division shows 9500 ms as 9.
        this.timer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                MainActivity.this.timerTextView.setText("Time: " + (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                MainActivity.this.gameOver();
            }
        }.start();
    }

    private void gameOver() {
        // Removing the listener is what stops scoring once time is up; restartGame attaches a new
        // one.
        this.alienImageView.setOnClickListener(null);
        this.restartButton.setVisibility(View.VISIBLE);
        this.scoreTextView.setText("Game Over! Score: " + this.score);
    }

    private void restartGame() {
        this.score = 0;
        this.scoreTextView.setText("Score: " + this.score);
        this.restartButton.setVisibility(View.GONE);
        startTimer();
        moveAlien();
        this.alienImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.score++;
                MainActivity.this.scoreTextView.setText("Score: " + MainActivity.this.score);
                MainActivity.this.moveAlien();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later onTick and onFinish calls from touching this activity's views.
        if (this.timer != null) {
            this.timer.cancel();
        }
    }
}
