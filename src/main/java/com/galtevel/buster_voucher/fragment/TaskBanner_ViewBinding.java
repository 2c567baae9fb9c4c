/*
 * Connects a TaskBanner to its layout for ButterKnife. The constructor finds thirteen clickable
 * LinearLayouts, stores each in the target's field and routes its taps to one target method. It
 * then finds two RelativeLayouts and a TextView that get no listener. Each clickable view is also
 * kept in a private field, so unbind can remove its listener after the target's fields are
 * cleared. unbind is valid once per binding: it nulls every view field on the target, detaches all
 * thirteen listeners and drops the target.
 */
package com.galtevel.buster_voucher.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.buster_voucher.R;

public class TaskBanner_ViewBinding<T extends TaskBanner> implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks a binding that was already
     * cleared.
     */
    protected T target;

    /**
     * Each of the thirteen private View fields mirrors one clickable target field. It holds the
     * same view, so unbind can detach that view's listener independently of the target.
     */
    private View layoutFblikeView;

    private View layoutCoinflipView;

    private View layoutMathquizView;

    private View btnDailyCheckInView;

    private View btnHotOfferView;

    private View QuizView;

    private View btnTodayOfferView;

    private View btnRateUsView;

    private View btnFbShareView;

    private View btnWhatsUpShareView;

    private View btnYouTubeView;

    private View btnInputFriendCodeView;

    private View btnInviteEarnView;

    @UiThread
    public TaskBanner_ViewBinding(final T target, View source) {
        this.target = target;

        // One local is reused for each clickable view: the view is found, cast and stored on the
        // target, remembered privately, then given a listener.
        View view;
        // findRequiredView throws IllegalStateException naming the quoted field if the id is
        // absent from source. castView throws the same if the view is not a LinearLayout, so a
        // layout mismatch fails at bind time.
        view = Utils.findRequiredView(source, R.id.layout_fblike, "field 'layout_fblike' and method 'onclickFab'");
        target.layout_fblike = Utils.castView(view, R.id.layout_fblike, "field 'layout_fblike'", LinearLayout.class);
        layoutFblikeView = view;
        // DebouncingOnClickListener drops taps that follow a handled tap until the main thread
        // re-enables clicks. A quick double tap therefore calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickFab();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_coinflip, "field 'layout_coinflip' and method 'onclickflip'");
        target.layout_coinflip = Utils.castView(view, R.id.layout_coinflip, "field 'layout_coinflip'", LinearLayout.class);
        layoutCoinflipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickflip();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_mathquiz, "field 'layout_mathquiz' and method 'onclickmath'");
        target.layout_mathquiz = Utils.castView(view, R.id.layout_mathquiz, "field 'layout_mathquiz'", LinearLayout.class);
        layoutMathquizView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickmath();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDailyCheckIn, "field 'btnDailyCheckIn' and method 'onclickbtnDailyCheckIn'");
        target.btnDailyCheckIn = Utils.castView(view, R.id.btnDailyCheckIn, "field 'btnDailyCheckIn'", LinearLayout.class);
        btnDailyCheckInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickbtnDailyCheckIn();
            }
        });
        // The btnHotOffer view calls onclickGames, not a method named after the view.
        view = Utils.findRequiredView(source, R.id.btnHotOffer, "field 'btnHotOffer' and method 'onclickGames'");
        target.btnHotOffer = Utils.castView(view, R.id.btnHotOffer, "field 'btnHotOffer'", LinearLayout.class);
        btnHotOfferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickGames();
            }
        });
        // Quiz is tied to the target's plain onclick method.
        view = Utils.findRequiredView(source, R.id.Quiz, "field 'Quiz' and method 'onclick'");
        target.Quiz = Utils.castView(view, R.id.Quiz, "field 'Quiz'", LinearLayout.class);
        QuizView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTodayOffer, "field 'btnTodayOffer' and method 'onclickbtnTodayOffer'");
        target.btnTodayOffer = Utils.castView(view, R.id.btnTodayOffer, "field 'btnTodayOffer'", LinearLayout.class);
        btnTodayOfferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickbtnTodayOffer();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRateUs, "field 'btnRateUs' and method 'onclickbtnRateUs'");
        target.btnRateUs = Utils.castView(view, R.id.btnRateUs, "field 'btnRateUs'", LinearLayout.class);
        btnRateUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickbtnRateUs();
            }
        });
        // This btnFbShare view is distinct from layoutFbShare below; only this one receives taps
        // from this binding.
        view = Utils.findRequiredView(source, R.id.btnFbShare, "field 'btnFbShare' and method 'onclickFbShare'");
        target.btnFbShare = Utils.castView(view, R.id.btnFbShare, "field 'btnFbShare'", LinearLayout.class);
        btnFbShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickFbShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnWhatsUpShare, "field 'btnWhatsUpShare' and method 'onclickWhatsUpShare'");
        target.btnWhatsUpShare = Utils.castView(view, R.id.btnWhatsUpShare, "field 'btnWhatsUpShare'", LinearLayout.class);
        btnWhatsUpShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickWhatsUpShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnYouTube, "field 'btnYouTube' and method 'onclickYouTube'");
        target.btnYouTube = Utils.castView(view, R.id.btnYouTube, "field 'btnYouTube'", LinearLayout.class);
        btnYouTubeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickYouTube();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnInputFriendCode, "field 'btnInputFriendCode' and method 'onclickInputFriendCode'");
        target.btnInputFriendCode = Utils.castView(view, R.id.btnInputFriendCode, "field 'btnInputFriendCode'", LinearLayout.class);
        btnInputFriendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickInputFriendCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnInviteEarn, "field 'btnInviteEarn' and method 'onclickEarn'");
        target.btnInviteEarn = Utils.castView(view, R.id.btnInviteEarn, "field 'btnInviteEarn'", LinearLayout.class);
        btnInviteEarnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickEarn();
            }
        });
        // These three views are only looked up and typed; taps on them reach no handler from this
        // binding.
        target.layoutFbShare = Utils.findRequiredViewAsType(source, R.id.layoutFbShare, "field 'layoutFbShare'", RelativeLayout.class);
        target.layoutAllButton = Utils.findRequiredViewAsType(source, R.id.layoutAllButton, "field 'layoutAllButton'", RelativeLayout.class);
        target.txtMesgaeBalance = Utils.findRequiredViewAsType(source, R.id.txtMesgaeBalance, "field 'txtMesgaeBalance'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws, because the target reference was nulled at the end of the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Target fields are cleared first so the fragment keeps no views after unbind. The
        // listeners are then removed through the private copies, which is why those copies exist.
        target.layout_fblike = null;
        target.layout_coinflip = null;
        target.layout_mathquiz = null;
        target.btnDailyCheckIn = null;
        target.btnHotOffer = null;
        target.Quiz = null;
        target.btnTodayOffer = null;
        target.btnRateUs = null;
        target.btnFbShare = null;
        target.btnWhatsUpShare = null;
        target.btnYouTube = null;
        target.btnInputFriendCode = null;
        target.btnInviteEarn = null;
        target.layoutFbShare = null;
        target.layoutAllButton = null;
        target.txtMesgaeBalance = null;

        // Clearing each listener releases the anonymous listener that holds the target, so the
        // view hierarchy no longer keeps the fragment reachable.
        layoutFblikeView.setOnClickListener(null);
        layoutFblikeView = null;
        layoutCoinflipView.setOnClickListener(null);
        layoutCoinflipView = null;
        layoutMathquizView.setOnClickListener(null);
        layoutMathquizView = null;
        btnDailyCheckInView.setOnClickListener(null);
        btnDailyCheckInView = null;
        btnHotOfferView.setOnClickListener(null);
        btnHotOfferView = null;
        QuizView.setOnClickListener(null);
        QuizView = null;
        btnTodayOfferView.setOnClickListener(null);
        btnTodayOfferView = null;
        btnRateUsView.setOnClickListener(null);
        btnRateUsView = null;
        btnFbShareView.setOnClickListener(null);
        btnFbShareView = null;
        btnWhatsUpShareView.setOnClickListener(null);
        btnWhatsUpShareView = null;
        btnYouTubeView.setOnClickListener(null);
        btnYouTubeView = null;
        btnInputFriendCodeView.setOnClickListener(null);
        btnInputFriendCodeView = null;
        btnInviteEarnView.setOnClickListener(null);
        btnInviteEarnView = null;

        // Done last; from here the binding holds nothing, and any further unbind throws.
        this.target = null;
    }
}
