package com.seldenor.dashboard;

import RetrofitBase.BmApiInterface;

import Util.CircleImageView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import api.ApiFactory;
import app.response.MembershipDetailsResponse;
import com.seldenor.AppState;
import com.seldenor.ExploreWebViewActivity;
import com.seldenor.MemberTypeChecker2;
import com.seldenor.PrefHelper;
import com.seldenor.PreferenceReader;
import com.seldenor.R;
import com.seldenor.WebViewActivity;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.databinding.FragmentDashboardBinding;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.SettingsFragment;
import com.seldenor.newviewprofile.PaymentPromoIntermediatePage;
import com.seldenor.photo.AddPhotoScreen;
import com.seldenor.photo.ManagePhotos;
import com.seldenor.rewards.RewardsActivity;
import com.seldenor.trustbadge.TrustBadgeTabsActivity;
import com.seldenor.upgrade.UpgradeMain;
import com.google.android.material.navigation.NavigationView;
import compat.ResourceHelper;
import net.ResultCallback;
import storage.PreferenceStore;

/**
 * Dashboard screen that owns the side drawer and its promo views, and routes their clicks to other
 * screens.
 */
public class DashboardFragment extends Fragment implements ResultCallback, View.OnClickListener, NavigationView.OnNavigationItemSelectedListener, DrawerLayout.DrawerListener, SnapAdapter.OnSnapListItemClickListener {
    private FragmentDashboardBinding binding;
    private Activity activity;
    private Context mcontext;
    private boolean is_member_detail_success = false;
    private MembershipDetailsResponse memberShipParser;
    private TextView db_promo_trust_tv;
    private TextView db_promo_upgrade_pending_tv;
    private LinearLayout db_promo_upgrade_linear;
    private TextView menuUpgradeBtn;
    private TextView expireDateTxt;
    private ImageView mn_promo_iv;
    private HorizontalScrollView menuPaidLayout;
    /**
     * Created once when the class loads and shared by every instance of this fragment.
     */
    private static BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    private TextView CBSDOMAIN, CBSCONTENT;
    private CircleImageView CBSTHUMBURL;
    private LinearLayout cbs_promo_layout;

    // Handles clicks on the dashboard promo views and the side menu; ignored while offline.
    @Override
    public void onClick(View view) {
        // When offline or detached from its activity, every click is dropped without feedback.
        if (Config.getInstance().isNetworkAvailable() && getActivity() != null) {
            switch (view.getId()) {
                case R.id.db_promo_add_linear:
                case R.id.db_promo_add_image:
                case R.id.header_img:
                case R.id.db_promo_user_user_image:
                    // A missing photo flag counts as "N", so a member with no stored value is sent
                    // to add a photo rather than manage photos.
                    String currentMemberPhotoAvail = (String) PrefHelper.getPrefFrom("RememberPassword", "Photo_available", "N");
                    if (currentMemberPhotoAvail.equalsIgnoreCase("N")) {
                        Intent addpic_activity = new Intent(getActivity(), AddPhotoScreen.class);
                        addpic_activity.putExtra("AddPhotoPageSource", "DashboardFragment");
                        // Started through the host activity, so the result goes to the activity's
                        // onActivityResult and not to this fragment.
                        getActivity().startActivityForResult(addpic_activity, 1396);
                    } else {
                        Intent intent = new Intent(getActivity(), ManagePhotos.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("page_type", 1079);
                        // Started through the fragment, so the result comes back to this
                        // fragment's onActivityResult.
                        startActivityForResult(intent, 1398);
                    }
                    break;
                case R.id.db_promo_hamber_image:
                case R.id.db_promo_hamber_image_parent:
                case R.id.userDetail:
                    // The same views toggle the drawer: a click closes it if open, otherwise fills
                    // the menu content and opens it.
                    if (binding.composeDrawer.isDrawerOpen(GravityCompat.START)) {
                        binding.composeDrawer.closeDrawer(GravityCompat.START);
                    } else {
                        AnalyticsManager.sendEvent("Dashboard", "Dashboard Menu Click", "Arrow icon");
                        if (AppState.getInstance().getMemberType().equals("P")) {
                            // The paid row is hidden only once membership details have loaded
                            // successfully.
                            if (is_member_detail_success) {
                                menuPaidLayout.setVisibility(View.GONE);
                            }
                            if (memberShipParser != null && memberShipParser.MEMBERSHIPDET != null) {
                                String Membershipvalidity = memberShipParser.MEMBERSHIPDET.MEMBERSHIPVALIDITY;
                                // MEMBERSHIPVALIDITY must begin with a whole number of days, e.g.
                                // "25 days" gives 25, and anything under 30 shows the renew
                                // prompt.
                                String[] membershipDays = Membershipvalidity.split("\\s+");
                                if (membershipDays != null && membershipDays.length > 0 && Integer.parseInt(membershipDays[0]) < 30) {
                                    expireDateTxt.setVisibility(View.VISIBLE);
                                    mn_promo_iv.setVisibility(View.VISIBLE);
                                    menuUpgradeBtn.setVisibility(View.VISIBLE);
                                    menuUpgradeBtn.setBackgroundResource(R.drawable.round_button_orange);
                                    menuUpgradeBtn.setTextColor(ResourceHelper.getColor(activity, R.color.white));
                                    menuUpgradeBtn.setText(activity.getString(R.string.lp_rnew_accnt));
                                    db_promo_upgrade_linear.setVisibility(View.GONE);
                                    db_promo_upgrade_pending_tv.setVisibility(View.VISIBLE);
                                } else {
                                    String lastRenewed = memberShipParser.MEMBERSHIPDET.LASTRENEWED;
                                    // The "member since" line appears only when a non-empty
                                    // last-renewed value exists; otherwise the text is left as it
                                    // was.
                                    if (!(lastRenewed == null || lastRenewed.equals(""))) {
                                        expireDateTxt.setVisibility(View.VISIBLE);
                                        expireDateTxt.setText("Premium member since " + memberShipParser.MEMBERSHIPDET.LASTRENEWED);
                                    }
                                }
                            }
                        } else {
                            menuPaidLayout.setVisibility(View.GONE);
                            // The offer text is stored as HTML and rendered as such; the upgrade
                            // button is shown only when an offer exists.
                            if (new PreferenceStore().getValue("MENU_PKG_OFFER") != null && !new PreferenceStore().getValue("MENU_PKG_OFFER").toString().isEmpty()) {
                                String offerInfo = new PreferenceStore().getValue("MENU_PKG_OFFER").toString();
                                expireDateTxt.setText(Constants.fromAppHtml(offerInfo));
                                menuUpgradeBtn.setVisibility(View.VISIBLE);
                                menuUpgradeBtn.setBackgroundResource(R.drawable.round_button_orange);
                            }
                        }

                        // CBSMATCHINGCOUNT must not be null here; an empty value keeps the banner
                        // in its current state.
                        if (!AppState.getInstance().CBSMATCHINGCOUNT.equals("")) {
                            cbs_promo_layout.setVisibility(View.VISIBLE);
                            CBSCONTENT.setText(AppState.getInstance().CBSMATCHINGCOUNT);
                            CBSDOMAIN.setText(AppState.getInstance().CBSDOMAIN);
                            if (AppState.getInstance().CBSTHUMBURL != null && !AppState.getInstance().CBSTHUMBURL.equals(""))
                            {
                                CBSTHUMBURL.setVisibility(View.GONE);
                                Constants.loadGlideImage(getActivity().getApplicationContext(), AppState.getInstance().CBSTHUMBURL, CBSTHUMBURL, -1, -1, 4);
                            }
                            else
                            {
                                CBSTHUMBURL.setVisibility(View.GONE);
                            }
                        }
                        // The calls list is requested before the drawer opens, so its content can
                        // refresh while the drawer is shown.
                        getCallsListApi(RetroApiCall,0);
                        binding.composeDrawer.openDrawer(GravityCompat.START);
                    }

                    break;
                case R.id.db_promo_trust_tv:
                    // The target is chosen by comparing the label shown on screen with a string
                    // resource, so renaming that string changes where the click goes.
                    if (db_promo_trust_tv.getText().toString().equals(activity.getResources().getString(R.string.lp_getrewards))) {
                        Intent intent = new Intent(activity, RewardsActivity.class);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                        AnalyticsManager.sendEvent("MatrimonyRewardSource", "Dashboard", "Click");
                    } else {
                        AnalyticsManager.sendEvent("TrustBadge", "get identity badge", "dashboard-Click");
                        Intent badgeIntent = new Intent(activity, TrustBadgeTabsActivity.class);
                        badgeIntent.putExtra("FromPage", "Intermediate");
                        startActivity(badgeIntent);
                    }

                    break;
                case R.id.db_promo_upgrade_tv:
                case R.id.menuUpgradeBtn:
                    String activity_name = "Left Menu";
                    String click_action = "YourPersonalizedOffer";
                    String click_label = "Click";
                    // Free members take the personalized-offer path only when a payment URL is
                    // stored and the button shows the offer label; otherwise they fall through to
                    // the generic upgrade screen.
                    if(MemberTypeChecker2.isMemberType("F")){
                        String eprPayUrl = (String) PreferenceReader.getPref("EPRPAYMENTURL", "");
                        if (eprPayUrl != null && !eprPayUrl.isEmpty()) {
                            String textBtn = menuUpgradeBtn.getText().toString();
                            String eprPayUrlPromotxt = getActivity().getResources().getString(R.string.personalized_offer);
                            if (textBtn.equalsIgnoreCase(eprPayUrlPromotxt)) {
                                // Marks the offer as clicked and hides the red dot on the toolbar.
                                new PreferenceStore().putValue("OFFERCTACLICKED", true);
                                binding.toolbarContent.redDotIcon.setVisibility(View.GONE);
                                Intent eprIntent = new Intent(getActivity(), PaymentPromoIntermediatePage.class);
                                eprIntent.putExtra("EPRpatmentUrl", eprPayUrl);
                                eprIntent.putExtra("fromPage", "Dashboard");
                                startActivity(eprIntent);
                                AnalyticsManager.sendEvent(activity_name, click_action, click_label);
                                // Leaves the switch so the generic upgrade flow below does not
                                // also start.
                                break;
                            }
                        }
                        String activity_name1 = "Menu - Upgrade Account";
                        // EVENT_CATEGORY is shared static state and must be set before the event
                        // is sent.
                        GAVariables.EVENT_CATEGORY = activity_name1;
                        AnalyticsManager.sendEvent(activity_name1, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                        Intent upgradeIntent = new Intent(getActivity().getApplicationContext(), UpgradeMain.class);
                        upgradeIntent.putExtra("source", "2");
                        startActivity(upgradeIntent);
                        activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                        AnalyticsManager.sendEvent("BotNav", "Menu", "UPGRADE ACCOUNT");
                        // Keeps free members out of the renew or settings handling below.
                        break;
                    }
                    // Paid members: the renew label opens the upgrade screen and any other label
                    // opens settings, so the routing depends on the text set when the drawer
                    // opened.
                    String upgradebtnTxt = getActivity().getResources().getString(R.string.dash_renew);
                    if (menuUpgradeBtn.getText().toString().equalsIgnoreCase(upgradebtnTxt)) {
                        String activity_name1 = "Menu - Renew Account";
                        GAVariables.EVENT_CATEGORY = activity_name1;
                        AnalyticsManager.sendEvent(activity_name1, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                        Intent upgradeIntent = new Intent(getActivity().getApplicationContext(), UpgradeMain.class);
                        upgradeIntent.putExtra("source", "2");
                        startActivity(upgradeIntent);
                        activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                        AnalyticsManager.sendEvent("BotNav", "Menu", "UPGRADE ACCOUNT");
                    } else {
                        Intent setingIntent = new Intent(activity, SettingsFragment.class);
                        setingIntent.putExtra("FRM", "FRM_DASHBOARD");
                        activity.startActivity(setingIntent);
                    }
                    break;
                case R.id.db_promo_upgrade_pending_tv:
                    Intent setingsIntent = new Intent(activity, SettingsFragment.class);
                    setingsIntent.putExtra("FRM", "FRM_DASHBOARD");
                    activity.startActivity(setingsIntent);
                    break;
                case R.id.mn_view_profile_parent_linear:
                    // The host activity must be a HomeScreen, or the casts below throw.
                    AnalyticsManager.sendScreenViewFA(activity, "Menu-viewed-you");
                    ((HomeScreen) activity).changeMenu(R.id.action_home, 4);
                    ((HomeScreen) activity).fromDashboardClick = true;
                    ((HomeScreen) activity).dashboardRequestType = 1390;
                    break;
                case R.id.mn_resp_received_parent_linear:
                    // The request type in the bundle matches the dashboardRequestType set below,
                    // so the home screen can tell which inbox was opened from here.
                    Bundle dashPendingBundle = new Bundle();
                    dashPendingBundle.putInt("fromLeftMenu", 1);
                    dashPendingBundle.putBoolean("FROMDASHBOARD", true);
                    dashPendingBundle.putInt("RequestType", 1270);
                    AnalyticsManager.sendScreenViewFA(activity, "Menu-InboxPending");
                    HomeScreen.callMailBox(dashPendingBundle);
                    ((HomeScreen) activity).fromDashboardClick = true;
                    ((HomeScreen) activity).dashboardRequestType = 1270;
                    break;
                case R.id.mn_accepted_received_parent_linear:
                    // Same flow as the pending inbox, with request type 1271 both in the bundle
                    // and on the home screen.
                    Bundle dashcontactBundle = new Bundle();
                    dashcontactBundle.putInt("fromLeftMenu", 1);
                    dashcontactBundle.putBoolean("FROMDASHBOARD", true);
                    dashcontactBundle.putInt("RequestType", 1271);
                    AnalyticsManager.sendScreenViewFA(activity, "Menu-InboxAccepted");
                    HomeScreen.callMailBox(dashcontactBundle);
                    ((HomeScreen) activity).fromDashboardClick = true;
                    ((HomeScreen) activity).dashboardRequestType = 1271;
                    break;
                case R.id.menu_back_arrow:
                    closeDrawer();
                    break;
                case R.id.linear_femalesafety:
                case R.id.iv_femalesafety:
                    Intent privacyIntent = new Intent(mcontext, ExploreWebViewActivity.class);
                    privacyIntent.putExtra("ExploreUrlData", AppState.getInstance().PrivacylandingUrl);
                    privacyIntent.putExtra("WebViewTymlivepe", 1613);
                    startActivity(privacyIntent);
                    AnalyticsManager.sendEvent("FemaleSafety" + "-" + activity.getResources().getString(R.string.app_name), "FamaleSafetySource", "Menu-Click");
                    break;
                case R.id.cbs_promo_layout:
                    AnalyticsManager.sendEvent("BotNav", "Menu", "CBS BANNER");
                    Intent intent = new Intent(getActivity().getApplicationContext(), WebViewActivity.class);
                    intent.putExtra("HoroUrlData", AppState.getInstance().CBSURL);
                    intent.putExtra("WebViewTymlivepe", 1229);
                    // The member ID is sent in upper case.
                    intent.putExtra("VIEWMATRIID", AppState.getInstance().getMemberMatriID().toUpperCase());
                    startActivity(intent);
                    break;
            }
        }
    }
}
