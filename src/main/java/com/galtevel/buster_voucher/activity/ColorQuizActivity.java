/*
 * Runs a ten-round colour-tapping quiz in a full-screen window. onCreate binds the views and
 * starts round one through nextRound, which picks a random colour index and refreshes the
 * question, counter and tally texts. Each colour button's handler passes its fixed index to
 * answer, which counts a match and then either starts the next round or, after the tenth, returns
 * the tally and closes. round, rightAnswers and colour are the state these steps share, and colour
 * must be set before any tap is judged.
 */
package com.galtevel.buster_voucher.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtevel.buster_voucher.R;

import java.util.Random;

/**
 * The colour quiz: each of ten rounds names one of the sixteen colours, and a tap on that colour
 * counts as right. After the last round the count is returned as the result's SCORE extra; leaving
 * earlier returns no result.
 */
public class ColorQuizActivity extends Activity {
    /**
     * Key under which the tally is returned; a caller reads it back with getIntExtra on the result
     * Intent.
     */
    public static final String SCORE = "score";
    /**
     * answer ends the quiz after the round whose counter equals this value.
     */
    private static final int ROUNDS = 10;
    /** The colour of each button, in the order of the handlers below. */
    private static final String[] COLOURS = {"Aqua", "Pink", "Navy Blue", "Red", "Silver", "Olive", "Purple", "Teal", "Green", "Maroon", "Grey", "Lime", "Blue", "Yellow", "Black", "Peach"};

    @BindView(R.id.textQuestion) TextView textQuestion;
    @BindView(R.id.chooseBtn) TextView chooseBtn;
    @BindView(R.id.layoutMain) LinearLayout layoutMain;
    @BindView(R.id.txtAppbarList) TextView txtAppbarList;
    @BindView(R.id.imgBackList) ImageView imgBackList;
    @BindView(R.id.layoutSlide) LinearLayout layoutSlide;
    @BindView(R.id.layoutQuestion) LinearLayout layoutQuestion;
    @BindView(R.id.txtRightAns) TextView txtRightAns;
    @BindView(R.id.btnAqua) ImageView btnAqua;
    @BindView(R.id.btnPink) ImageView btnPink;
    @BindView(R.id.btnNaviBlue) ImageView btnNaviBlue;
    @BindView(R.id.btnRed) ImageView btnRed;
    @BindView(R.id.btnSilver) ImageView btnSilver;
    @BindView(R.id.btnOlive) ImageView btnOlive;
    @BindView(R.id.btnPurple) ImageView btnPurple;
    @BindView(R.id.btnTeal) ImageView btnTeal;
    @BindView(R.id.btnGreen) ImageView btnGreen;
    @BindView(R.id.btnMaroon) ImageView btnMaroon;
    @BindView(R.id.btnGrey) ImageView btnGrey;
    @BindView(R.id.btnLime) ImageView btnLime;
    @BindView(R.id.btnBlue) ImageView btnBlue;
    @BindView(R.id.btnYellow) ImageView btnYellow;
    @BindView(R.id.btnBlack) ImageView btnBlack;
    @BindView(R.id.btnPeatch) ImageView btnPeatch;

    private final Random random = new Random();
    /**
     * Counter of the round on screen, starting at 1: it is 0 only until onCreate calls nextRound.
     */
    private int round;
    /**
     * Tally of taps that matched, shown on screen and returned as the score, so it ranges from 0
     * to ROUNDS.
     */
    private int rightAnswers;
    /**
     * Index into COLOURS of the colour asked this round; answer compares the tapped index with it.
     */
    private int colour;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.color_quiz);
        // Binding must follow setContentView so the annotated views are found in the inflated
        // layout; the text calls below depend on it.
        ButterKnife.bind(this);
        txtAppbarList.setText("Colour Quiz");
        // Shows round one, so the counter reads 1 and a colour is chosen before the first tap can
        // arrive.
        nextRound();
    }

    private void nextRound() {
        round++;
        // nextInt(16) gives 0 to 15, one value per entry in COLOURS; the same colour may come up
        // in consecutive rounds.
        colour = random.nextInt(COLOURS.length);
        chooseBtn.setText("Question " + round + " of " + ROUNDS);
        textQuestion.setText("Tap " + COLOURS[colour]);
        // The tally shown is from before this round's tap is judged: after three right taps, round
        // 4 shows "Right answers: 3".
        txtRightAns.setText("Right answers: " + rightAnswers);
    }

    /**
     * tapped is the button's position in COLOURS, fixed by its handler. The tally is updated
     * before the round check, so the last tap still counts in the returned score.
     */
    private void answer(int tapped) {
        if (tapped == colour) {
            rightAnswers++;
        }
        // With ROUNDS at 10, taps in rounds 1 to 9 move on; the tap in round 10 finds round equal
        // to 10 and ends the quiz.
        if (round < ROUNDS) {
            nextRound();
        } else {
            // setResult must come before finish so the caller receives RESULT_OK together with the
            // score.
            setResult(RESULT_OK, new Intent().putExtra(SCORE, rightAnswers));
            finish();
        }
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        // Leaving here sets no result, so the caller gets the default cancelled result and no
        // score.
        finish();
    }

    @OnClick(R.id.btnAqua)
    public void onclickAqa() {
        // Each handler's index must match its colour's position in COLOURS; reordering either side
        // changes which tap counts as right.
        answer(0);
    }

    @OnClick(R.id.btnPink)
    public void onclickPink() {
        answer(1);
    }

    @OnClick(R.id.btnNaviBlue)
    public void onclickbtnNaviBlue() {
        answer(2);
    }

    @OnClick(R.id.btnRed)
    public void onclickbtnRed() {
        answer(3);
    }

    @OnClick(R.id.btnSilver)
    public void onclickbtnSilver() {
        answer(4);
    }

    @OnClick(R.id.btnOlive)
    public void onclickbtnOlive() {
        answer(5);
    }

    @OnClick(R.id.btnPurple)
    public void onclickbtnPurple() {
        answer(6);
    }

    @OnClick(R.id.btnTeal)
    public void onclickbtnTeal() {
        answer(7);
    }

    @OnClick(R.id.btnGreen)
    public void onclickbtnGreen() {
        answer(8);
    }

    @OnClick(R.id.btnMaroon)
    public void onclickbtnMaroon() {
        answer(9);
    }

    @OnClick(R.id.btnGrey)
    public void onclickbtnGrey() {
        answer(10);
    }

    @OnClick(R.id.btnLime)
    public void onclickbtnLime() {
        answer(11);
    }

    @OnClick(R.id.btnBlue)
    public void onclickbtnBlue() {
        answer(12);
    }

    @OnClick(R.id.btnYellow)
    public void onclickbtnYellow() {
        answer(13);
    }

    @OnClick(R.id.btnBlack)
    public void onclickbtnBlack() {
        answer(14);
    }

    @OnClick(R.id.btnPeatch)
    public void onclickbtnPeatch() {
        answer(15);
    }
}
