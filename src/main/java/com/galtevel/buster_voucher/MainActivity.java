/*
 * Runs the main screen: a full-screen activity with a navigation drawer, a bar of four sections
 * (task, gift voucher, more apps, invite) shown as fragments in the content container, and two
 * balance labels. onCreate binds the views and stops early to request the phone-state permission,
 * rebuilding through recreate once it is granted. After that it stores the device id, prepares an
 * interstitial ad and opens the task section. Each section method sets the title and highlights
 * its own label before calling replaceFragment, which reuses a fragment already on the back stack
 * by its class-name tag. updatePoint refreshes the balance and profile and fills the drawer list,
 * whose parallel icon and label arrays map item positions to actions.
 */
package com.galtevel.buster_voucher;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;
import com.galtevel.buster_voucher.activity.CreaditHistoyActivity;
import com.galtevel.buster_voucher.activity.FriendListActivity;
import com.galtevel.buster_voucher.activity.GiftcardHistoryActivity;
import com.galtevel.buster_voucher.activity.LoginActivity;
import com.galtevel.buster_voucher.activity.ShowFeedbackActivity;
import com.galtevel.buster_voucher.activity.SupportUsActivity;
import com.galtevel.buster_voucher.fragment.GiftCrdFragment;
import com.galtevel.buster_voucher.fragment.InviteEarnFragmnet;
import com.galtevel.buster_voucher.fragment.MoreappsFragmnet;
import com.galtevel.buster_voucher.fragment.TaskBanner;
import com.galtevel.buster_voucher.utils.PointUpdate;

import java.util.Random;

/**
 * Implements PointUpdate, so any code holding this activity as that interface can push a new
 * balance string through updatePoint.
 */
public class MainActivity extends AppCompatActivity implements PointUpdate {
    private static final String TAG = MainActivity.class.getSimpleName();
    @BindView(R.id.setting) LinearLayout setting;

    @BindView(R.id.menu_img)ImageView menu_img;

    @BindView(R.id.layout_credit)LinearLayout layout_credit;
    @BindView(R.id.layout_gifthistory)LinearLayout layout_gifthistory;
    @BindView(R.id.layout_ticket)LinearLayout layout_ticket;
    @BindView(R.id.layout_rate)LinearLayout layout_rate;
    @BindView(R.id.layout_share)LinearLayout layout_share;
    @BindView(R.id.layout_logout)LinearLayout layout_logout;
    @BindView(R.id.layout_support)LinearLayout layout_support;
    @BindView(R.id.layout_wapsupport)LinearLayout layout_wapsupport;
    @BindView(R.id.txt_wappsupport)TextView txt_wappsupport;

    CircularImageView  circularImageView;
    @BindView(R.id.txtGiftWouchar)TextView txtGiftWouchar;
    @BindView(R.id.txtTask)TextView txtTask;
    @BindView(R.id.txtMOreApps)TextView txtMOreApps;
    @BindView(R.id.txtinvite)TextView txtinvite;
       LinearLayout layout_giftvoucher;
    TextView txtName,textEmail;
    ListView slideList;
    LinearLayout layout_taskmain,layout_moreappmain,layout_invite;
    ImageView layoutGiftWouchar,layoutTask,layoutMoreApps,imgcredithistory;
    TextView txtPoint,txtPoint1,txtAppbar;
    TabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Holds the last value passed to updatePoint. It is static, so it can be read without an
     * instance, and it is null until the first call.
     */
    public    static String point;


    TelephonyManager telephonyManager;
    private PublisherInterstitialAd mInterstitialAd;
    int randomNum;
    /**
     * Drawer icons, in the same order as slidertext. The adapter indexes both arrays by position,
     * so this one must hold at least as many entries as slidertext; each currently has eight.
     */
    int [] img={ R.drawable.giftvoucher_history,
                              R.drawable.friend_list,
                              R.drawable.rateus,

            R.drawable.support,R.drawable.tickit,R.drawable.share,R.drawable.whatsapp_support,R.drawable.log_out};

    /**
     * Drawer labels, whose length getCount returns. Index 6 is empty because the adapter draws
     * that row from the stored WhatsApp number. The click switch in updatePoint depends on this
     * exact order.
     */
    String [] slidertext={"GiftVoucher History",
            "Friend List","Rate Us",

            "Support","Rise Ticket","Share","","Logout"};

    /**
     * Opens a send-to conversation with the number stored in preferences, limited to the WhatsApp
     * package and shown through a chooser with an empty title. The drawer is closed after
     * startActivity returns.
     */
    private void show_wapsupport() {
        String smsNumber = Application.preferences.getwapp_support() ;

        Uri uri = Uri.parse("smsto:" + smsNumber);
        Intent i = new Intent(Intent.ACTION_SENDTO, uri);
        i.setPackage("com.whatsapp");
        startActivity(Intent.createChooser(i, ""));
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }

    private void showgiftvoucher_history() {
        Intent i=new Intent(this, GiftcardHistoryActivity.class);
        startActivity(i);
    }

    /**
     * Colours the Invite label blue and the other three white, then shows the invite fragment
     * under its class-name tag.
     */
    private void showinvite() {
        txtAppbar.setText("Invite");
        txtinvite.setTextColor(getResources().getColor(R.color.colorBlue));
        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorWhite));
        txtTask.setTextColor(getResources().getColor(R.color.colorWhite));
        txtMOreApps.setTextColor(getResources().getColor(R.color.colorWhite));
        InviteEarnFragmnet inviteFragment = new InviteEarnFragmnet();
        replaceFragment(inviteFragment, InviteEarnFragmnet.class.getSimpleName());
    }

    private void showShare() {
        Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
        txtIntent.setType("text/plain");

        // The shared text is TaskBanner's static message followed directly by the update link; no
        // separator is added between them.
        txtIntent.putExtra(android.content.Intent.EXTRA_TEXT, TaskBanner.SendMessageFriedn+Application.preferences.getAppUpdateLink());
        startActivity(Intent.createChooser(txtIntent,"Share"));
    }

    private void showRiseTicket() {
        Intent i=new Intent(this,ShowFeedbackActivity.class);
        startActivity(i);

    }


    /**
     * Opens the stored update link in whatever app handles it. The flags start it in a new task,
     * clear activities above it and skip the transition animation.
     */
    private void showRateUs() {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(Application.preferences.getAppUpdateLink()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    /**
     * Opens the drawer from the start edge. Each drawer-item handler below closes it again after
     * running its action.
     */
    @OnClick(R.id.menu_img)public void menu_img(){

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
    }
    /**
     * Each of these ButterKnife handlers runs one drawer action and then closes the drawer. The
     * bindings are only active once ButterKnife.bind has run in onCreate.
     */
    @OnClick(R.id.layout_share)public void onclick_share(){
        showShare();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }
    @OnClick(R.id.layout_logout)public void onclick_logout(){
       showLogout();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }
    @OnClick(R.id.layout_support)public void onclick_support(){
       showSupport();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }
    @OnClick(R.id.layout_rate)public void  onclick_rate(){
        showRateUs();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

    }
    @OnClick(R.id.layout_ticket)public void onclick_ticket(){
        showRiseTicket();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

    }
    @OnClick(R.id.layout_gifthistory)public void onclick_history(){
        showgiftvoucher_history();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }
    @OnClick(R.id.layout_credit)public void onclick_credit(){
        showcredithistory();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }
    @OnClick(R.id.layout_friendlist)public void onclick_friend(){
        showFriendList();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window changes have to come before setContentView, because requestWindowFeature
        // throws once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // Binds the @BindView fields and @OnClick handlers. The views looked up with findViewById
        // below are the ones that have no annotation.
        ButterKnife.bind(this);
        slideList=(ListView)findViewById(R.id.slideList);

        layout_giftvoucher=(LinearLayout)findViewById(R.id.layoutGiftVouchar);
        layoutGiftWouchar=(ImageView)findViewById(R.id.layoutGiftWouchar);
        layoutTask=(ImageView)findViewById(R.id.layoutTask);
        layoutMoreApps=(ImageView)findViewById(R.id.layoutMoreApps);
        layout_moreappmain=(LinearLayout) findViewById(R.id.layout_moreappmain);
        layout_invite=(LinearLayout)findViewById(R.id.layout_invite);
        layout_taskmain=(LinearLayout)findViewById(R.id.layout_taskmain);
        txtAppbar=(TextView)findViewById(R.id.txtAppbar);



        txtPoint=(TextView)findViewById(R.id.txtPoint);
        txtPoint1 =(TextView)findViewById(R.id.txtPoint1);

        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Everything after this check needs READ_PHONE_STATE. Without it the permission is asked
        // for, and the screen is built again once it is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
            return;
        }
        // Only reached when the permission is granted; the device id is saved to preferences.
        String  deviceId= telephonyManager.getDeviceId();
        Application.preferences.setDevicIde(deviceId);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // nextInt(2) returns 0 or 1, so the ad unit id comes from one of the first two full-screen
        // ids in preferences. For example, a draw of 1 selects getAdMobFulScreen2.
        randomNum =0 + new Random().nextInt(2);
        mInterstitialAd = new PublisherInterstitialAd(this);

        if (randomNum==0) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        }
        else if(randomNum==1) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());

        }else {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        }
        // All three callbacks are empty, so ad load, close and failure events change nothing on
        // this screen.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });



         textEmail=(TextView)findViewById(R.id.textEmail);
         txtName=(TextView)findViewById(R.id.txtName);
         circularImageView = (CircularImageView)findViewById(R.id.imageViewProfile);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's drawer icon to the drawer. syncState makes the icon match
        // the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
       // Opening the task section first puts the first entry on the back stack, which is the entry
       // onBackPressed counts.
       showTask();

        // Each of the four section tabs calls its section method. Tapping the section already
        // shown changes nothing, because replaceFragment finds that tag already present.
        layout_taskmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTask();
            }
        });

        layout_moreappmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMOreApp();
            }
        });

        layout_giftvoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showgiftcard();
            }
        });

        layout_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showinvite();
            }
        });

    }

    /**
     * mutate gives the drawable its own state, so the colour filter does not affect other users of
     * the same resource. SRC_IN paints newColor over the drawable's opaque pixels and keeps its
     * shape.
     */
    public Drawable changeDrawableColor(Context ctx, int resId, int newColor) {
        Drawable mDrawable = ContextCompat.getDrawable(ctx, resId).mutate();
        mDrawable.setColorFilter(new PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_IN));
        return mDrawable;
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Forward the result to the task fragment.
        super.onActivityResult(requestCode, resultCode, data);
        // Looks the fragment up by the literal tag "TaskBanner", which equals
        // TaskBanner.class.getSimpleName(), the tag showTask uses.
        TaskBanner taskFragment = ( TaskBanner) getSupportFragmentManager().findFragmentByTag("TaskBanner");
        taskFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because only one permission is requested. recreate
        // reruns onCreate, which then passes the permission check and builds the rest of the
        // screen. If the permission is denied, nothing further runs.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            recreate();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the stored balance into both labels and reapplies the title and tab colours for
        // whichever fragment is in the container. The section method that updateAppbar calls
        // starts no transaction, because that fragment's tag is already present.
        txtPoint.setText(Application.preferences.getNetBalance() );
        txtPoint1.setText(Application.preferences.getNetBalance() );
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.content);
        updateAppbar(f);

    }

    /**
     * Asks for confirmation in a full-screen translucent dialog built from layout_dialog. The No
     * button is made visible and the OK button is relabelled Yes.
     */
    private void showLogout() {

        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);

        TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
        TextView txtNo = (TextView) dialog.findViewById(R.id.txtNo);
        txtNo.setVisibility(View.VISIBLE);
        taxtMessage.setText(R.string.r_u_sure_logout);

        dialog.show();
        TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
        txtOk.setText("Yes");
        txtOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Yes clears the login state in preferences and then opens the login screen.
                // finish removes this activity, so Back does not return to it.
                Application.preferences.setIsLogin("logout");
                Application.preferences.setLogin_MBnumber("");
                Application.preferences.setIsFromWhwre("1");
                Intent i = new Intent(MainActivity.this, LoginActivity.class);
                startActivity(i);
                finish();
                dialog.dismiss();
            }
        });

        txtNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

    }

    /**
     * Unlike the other section methods, this one replaces the fragment before recolouring the
     * labels. The end state is the same either way, because the colours do not depend on the
     * transaction.
     */
    private void showTask() {
        txtAppbar.setText("Task");
        TaskBanner taskFragment = new TaskBanner();
        replaceFragment(taskFragment, TaskBanner.class.getSimpleName());
        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorWhite));
        txtTask.setTextColor(getResources().getColor(R.color.colorBlue));
        txtMOreApps.setTextColor(getResources().getColor(R.color.colorWhite));
        txtinvite.setTextColor(getResources().getColor(R.color.colorWhite));
    }


    /**
     * Shows a fragment under a tag without stacking duplicates. popBackStackImmediate(tag, 0) pops
     * every entry above the one named tag and leaves that entry on top. If anything was popped, or
     * the tag is already on screen, no transaction runs. Otherwise the new fragment replaces the
     * container content and is pushed under the same tag. Example: with Task and then Gift on the
     * stack, showing Task pops Gift and returns true, so no second Task is created.
     */
    public void replaceFragment(Fragment fragment, String tag) {

        FragmentManager manager = getSupportFragmentManager();
        boolean fragmentPopped = manager.popBackStackImmediate(tag, 0);

        if (!fragmentPopped && manager.findFragmentByTag(tag) == null) { //fragment not in back stack, create it.
            Fragment currentFragment = manager.findFragmentById(R.id.content);
            FragmentTransaction ft = manager.beginTransaction();

            ft.replace(R.id.content,fragment,tag);
            ft.addToBackStack(tag);
            ft.commit();
        }

    }

    @Override
    public void onBackPressed() {

        // Popping the last entry would leave the container empty, so the activity finishes
        // instead. Otherwise the entry is popped and the title and tab colours follow the fragment
        // now shown.
        if(getSupportFragmentManager().getBackStackEntryCount()==1)
        {
        finish();
        }
        else{
            super.onBackPressed();
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.content);
            updateAppbar(f);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

        /**
         * Maps the fragment's tag, which replaceFragment set to the class simple name, back to its
         * section method to reset the title and tab colours. That method's replaceFragment call
         * starts no transaction, because the tag is present. A null fragment or an unknown tag
         * does nothing.
         */
        private void updateAppbar(Fragment f) {
        if (f != null) {
            String fragClassName = f.getTag();

            if (fragClassName.equals(TaskBanner.class.getSimpleName())) {


                showTask();

            } else if (fragClassName.equals(GiftCrdFragment.class.getSimpleName())) {
                showgiftcard();

            } else if (fragClassName.equals(MoreappsFragmnet.class.getSimpleName())) {

                showMOreApp();

            }else if (fragClassName.equals(InviteEarnFragmnet.class.getSimpleName())) {

                showinvite();

            }

        }
    }

    /**
     * Stores and shows the new balance, refreshes the drawer header from preferences and rebuilds
     * the drawer list. The list gets its adapter and click handler only here, so it stays empty
     * until the first call.
     */
    @Override
    public void updatePoint(String pointvalue) {

        point=pointvalue;

        txtPoint.setText( pointvalue);
        txtPoint1.setText( pointvalue);

        textEmail.setText(Application.preferences.getLogin_MBnumber());
        txtName.setText(Application.preferences.getUniqueId());
        txt_wappsupport.setText(Application.preferences.getwapp_support());

        // An empty stored photo URL takes the logo branch; otherwise the stored URL is loaded. In
        // both branches the logo is the placeholder and the error image.
        if (Application.preferences.getPhotoUrl().length()==0)
        {
            Picasso.with(this).load(String.valueOf(getResources().getDrawable(R.drawable.logo))).
                    placeholder(getResources().getDrawable(R.drawable.logo))
                    .error(getResources().getDrawable(R.drawable.logo))
                    .into(circularImageView);
        }else {

            Picasso.with(this).load(Application.preferences.getPhotoUrl())
                    .placeholder(getResources().getDrawable(R.drawable.logo))
                    .error(getResources().getDrawable(R.drawable.logo))
                    .into(circularImageView);

        }

        CustomSliderAdaptor customSlider=new CustomSliderAdaptor(this,img,slidertext);
        slideList.setAdapter(customSlider);
        slideList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order of img and slidertext; for example, 6 is the WhatsApp
                // row and 7 is logout. Every item then closes the drawer, including logout while
                // its dialog is showing.
                switch (position){
                    case 0:
                        showgiftvoucher_history();
                        break;
                    case 1:
                        showFriendList();
                        break;
                    case 2:
                        showRateUs();
                        break;
                    case 3:
                        showSupport();
                        break;
                    case 4:
                        showRiseTicket();
                        break;
                    case 5:
                        showShare();
                        break;
                    case 6:
                        show_wapsupport();
                        break;

                    case 7:

                        showLogout();
                        break;



                }
                DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
                drawer.closeDrawer(GravityCompat.START);
            }
        });


    }
    /**
     * Fills the drawer list from the parallel icon and label arrays. Rows carry no data object or
     * id, so clicks are handled by position alone.
     */
    private class CustomSliderAdaptor extends BaseAdapter {
        private final int[] img;
        private final String[] slidertext;
        private final MainActivity mainActivity;

        public CustomSliderAdaptor(MainActivity mainActivity, int[] img, String[] slidertext) {
            this.mainActivity=mainActivity;
            this.img=img;
            this.slidertext=slidertext;

        }

        @Override
        public int getCount() {
            return slidertext.length;

        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is ignored, so nothing from a
            // recycled row carries over.
            View view= LayoutInflater.from(mainActivity).inflate(R.layout.layout_custom_slider,null);
            TextView txtName=(TextView)view.findViewById(R.id.txtName);
            ImageView imgSlideVide=(ImageView)view.findViewById(R.id.imgSlideVide);
            imgSlideVide.setImageResource(img[position]);
            txtName.setText(slidertext[position]);

            // Row 6 is built as HTML: the stored WhatsApp number in white italics, with a smaller
            // green caption on a second line.
            if(position==6)
            {
                txtName.setText(Html.fromHtml("<i><font color=\"#ffffff\">" +Application.preferences.getwapp_support() +"</font></i>"+"<i><small><font color=\"#008000\"><br>"+"( Whatsapp Support )"+"</br></font></small></i>"));

            }else {
                txtName.setText(slidertext[position]);

            }

            return view;
        }
    }

    /**
     * The header's WhatsApp row opens the chat. show_wapsupport closes the drawer itself, so this
     * handler does not close it.
     */
    @OnClick(R.id.layout_wapsupport)public void onclick(){
        show_wapsupport();
    }


    private void showFriendList() {
        Intent i=new Intent(MainActivity.this,FriendListActivity.class);
        startActivity(i);
    }

    private void showSupport() {

        Intent i=new Intent(this,SupportUsActivity.class);
        startActivity(i);

    }

    private void showcredithistory() {

        Intent i=new Intent(this,CreaditHistoyActivity.class);
        startActivity(i);
    }


    /**
     * Public, unlike showTask and showinvite. It colours only the More Apps label blue, sets the
     * title, then shows the fragment under its class-name tag.
     */
    public  void showMOreApp() {
        txtAppbar.setText("More Apps");
        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorWhite));
        txtTask.setTextColor(getResources().getColor(R.color.colorWhite));
        txtinvite.setTextColor(getResources().getColor(R.color.colorWhite));
        txtMOreApps.setTextColor(getResources().getColor(R.color.colorBlue));
        MoreappsFragmnet moreappsFragmnet=new MoreappsFragmnet();
        replaceFragment(moreappsFragmnet, MoreappsFragmnet.class.getSimpleName());
    }
    /**
     * Public like showMOreApp. It colours only the Gift Voucher label blue, sets the title, then
     * shows the gift fragment under its class-name tag.
     */
    public  void showgiftcard() {
        txtAppbar.setText("Gift Voucher");
        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorBlue));
        txtTask.setTextColor(getResources().getColor(R.color.colorWhite));
        txtinvite.setTextColor(getResources().getColor(R.color.colorWhite));
        txtMOreApps.setTextColor(getResources().getColor(R.color.colorWhite));
        GiftCrdFragment voucher=new GiftCrdFragment();
        replaceFragment(voucher, GiftCrdFragment.class.getSimpleName());
    }




}
