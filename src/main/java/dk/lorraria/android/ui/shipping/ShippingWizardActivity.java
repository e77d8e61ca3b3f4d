/*
 * Runs a three-page shipping wizard in which a pager shows the sender, receiver and packet
 * fragments, while an injected presenter checks pages, supplies prices and texts, and starts
 * payment. onCreate injects, binds views, registers the activity with the presenter, initialises
 * it with the listing post id from the intent, and then wires the pager, next, help and payment
 * controls. Forward moves are guarded by validateView, which asks the presenter only about the
 * sender and receiver pages. Each fragment registers itself with its own injected presenter and
 * asks it to load its fields, which come back through its set...Views methods.
 */
package dk.lorraria.android.ui.shipping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import dk.lorraria.android.R;
import dk.lorraria.android.api.model.shipping.ShippingRequest;
import dk.lorraria.android.extensions.NavigationExtensionsKt;
import dk.lorraria.android.ui.BaseActivity;
import dk.lorraria.android.ui.DialogHelper;
import dk.lorraria.android.ui.payment.flexwin.PaymentDibsFlexWinFlow;
import dk.lorraria.android.ui.payment.flexwin.PaymentDibsFlexWinRequest;
import dk.lorraria.android.ui.util.LayoutHelper;
import dk.dallatec.androidutil.ui.FixedViewPager;

import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

public class ShippingWizardActivity extends BaseActivity implements ShippingWizardMainView, HasAndroidInjector {
    /**
     * Page count shared by the adapter, the page-change guard and the next button; positions 0, 1
     * and 2 are sender, receiver and packet, matching getItem and the header switch.
     */
    private static final int NUM_WIZARD_PAGES = 3;

    /**
     * Set by AndroidInjection.inject at the top of onCreate, before any listener below can call
     * it.
     */
    @Inject
    ShippingWizardPresenter mPresenter;
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    @BindView(R.id.shipping_content)
    View mShippingContent;

    @BindView(R.id.shipping_discount_text)
    TextView mDiscountText;

    @BindView(R.id.shipping_help_text)
    TextView mHelpText;

    @BindView(R.id.shipping_price_value)
    TextView mShippingPriceValue;

    @BindView(R.id.shipping_label_receiver)
    TextView mLabelReceiverText;

    /**
     * Visible on pages 0 and 1 and hidden on the last page, the opposite of mPaymentButton.
     */
    @BindView(R.id.payment_info_block)
    View mPaymentInfoBlock;

    @BindView(R.id.payment_confirmation_button)
    Button mPaymentButton;

    @BindView(R.id.slider_wizard)
    FixedViewPager mPager;

    @BindView(R.id.fab_next)
    FloatingActionButton mNextButton;

    @BindView(R.id.indicator)
    CircleIndicator mIndicator;

    @BindView(R.id.shipping_header_text)
    TextView mShippingHeaderText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that the presenter and androidInjector already
        // exist when restored fragments are re-created inside super.onCreate and inject
        // themselves.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipping);

        ButterKnife.bind(this);

        setupToolbar("");

        mPresenter.setView(this);
        final Intent intent = getIntent();
        // Stays null if there is no intent or no such extra; init receives it either way.
        String listingPostId = null;

        if (intent != null) {
            listingPostId = intent.getStringExtra("shipping_listing_post_id");
        }

        // The presenter already has its view from setView, so anything init pushes to the view has
        // a target.
        mPresenter.init(listingPostId);


        // Built on the support fragment manager, so the wizard fragments belong to this activity
        // and are reattached rather than rebuilt when the manager already holds them.
        final WizardPagerAdapter adapter = new WizardPagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(adapter);
        mIndicator.setViewPager(mPager);

        // Runs after every page change, whether by swipe, the next button or back, and validates
        // the page just before the one reached. Example: swiping from 0 to 1 with an invalid
        // sender snaps back to 0; that second call sees position 0, skips the check because 0 - 1
        // is negative, and restores the first header. Reaching page 2 checks only page 1.
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                // Do not allow moving past a page whose input is invalid
                if (position - 1 >= 0 && position - 1 < NUM_WIZARD_PAGES && !validateView(position - 1)) {
                    mPager.setCurrentItem(position - 1, true);
                    return;
                }
                // With three pages only position 2 is last; it hides the next button and shows the
                // payment button in place of the payment info block.
                final boolean isLastPage = position + 1 == NUM_WIZARD_PAGES;

                if (isLastPage) {
                    mNextButton.hide();
                } else {
                    mNextButton.show();
                }

                mPaymentButton.setVisibility(isLastPage ? View.VISIBLE : View.GONE);
                mPaymentInfoBlock.setVisibility(isLastPage ? View.GONE : View.VISIBLE);

                switch (position) {
                    case 0:
                        mShippingHeaderText.setText(R.string.shipping_label_wizard_header_1);
                        break;
                    case 1:
                        mShippingHeaderText.setText(R.string.shipping_label_wizard_header_2);
                        break;
                    case 2:
                        mShippingHeaderText.setText(R.string.shipping_label_wizard_header_3);
                        break;
                }
            }
        });

        mHelpText.setOnClickListener(view -> mPresenter.onMoreInfoClicked());

        // Does nothing on the last page. Elsewhere it validates the current page and advances one
        // page only when that page is valid; onPageSelected then checks the same page again.
        mNextButton.setOnClickListener(view -> {
            if (mPager.getCurrentItem() + 1 < NUM_WIZARD_PAGES) {
                if (!validateView(mPager.getCurrentItem())) {
                    return;
                }

                mPager.setCurrentItem(mPager.getCurrentItem() + 1);
            }
        });

        mPaymentButton.setOnClickListener(view -> {
            // Disabled before onConfirm so further taps cannot start a second confirmation;
            // onStart and enablePayment are where it is turned back on.
            mPaymentButton.setEnabled(false);
            mPresenter.onConfirm();
        });
    }

    /**
     * Maps a page to its presenter check: 0 is the sender, 1 the receiver, and any other position,
     * including the packet page 2, counts as valid.
     */
    private boolean validateView(final int position) {
        if (position == 0) {
            return mPresenter.validateSenderView();
        } else if (position == 1) {
            return mPresenter.validateReceiverView();
        }

        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-enabled each time the activity starts, undoing the disable done by the payment click
        // handler.
        mPaymentButton.setEnabled(true);
        mPresenter.onLoadMainView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.destroyViews();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public DialogHelper getDialogHelper() {
        // Returning this compiles only because the activity is itself a DialogHelper through one
        // of its supertypes.
        return this;
    }

    @Override
    public void onBackPressed() {
        // Back steps the wizard one page left, and only on the first page does it fall through to
        // the default behaviour. Stepping left still fires onPageSelected, so moving back from 2
        // to 1 rechecks the sender page.
        if (mPager != null && mPager.getCurrentItem() > 0) {
            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every incoming result, whatever its request code.
        setTransactionSafe(true);

        // Only request code 2 with RESULT_OK is acted on; any other code or result leaves the
        // wizard open on its current page.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            String flow = data.getStringExtra(PaymentDibsFlexWinFlow.INSTANCE.getPAYMENT_FLOW());
            String requestId = data.getStringExtra(PaymentDibsFlexWinFlow.INSTANCE.getPAYMENT_REQUEST_ID());

            // Only the shipping flow tag, the same one passed by showSavedCreditCards and
            // showPaymentDibsFlexWin, opens the receipt; finish then removes the wizard so back
            // does not return to it.
            if (flow != null && flow.equals(PaymentDibsFlexWinFlow.INSTANCE.getPAYMENT_FLOW_SHIPPING())) {
                NavigationExtensionsKt.showShippingReceipt(this, requestId);
                finish();
            }
        }
    }

    @Override
    public void setContentVisible(boolean enabled) {
        mShippingContent.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setShippingPrice(String shippingPrice) {
        mShippingPriceValue.setText(shippingPrice);
    }

    @Override
    public void setConfirmationButtonText(final String price) {
        // The resource string is a format pattern, and price is substituted into it using the
        // default locale.
        mPaymentButton.setText(String.format(getResources().getString(R.string.payment_confirmation_button_shipping), price));
    }

    @Override
    public void enablePayment() {
        mPaymentButton.setEnabled(true);
    }

    @Override
    public void setDiscountText(String discount) {
        // A null or empty discount hides the view; any other text makes it visible and is shown as
        // given.
        mDiscountText.setVisibility(discount != null && !discount.isEmpty() ? View.VISIBLE : View.GONE);
        mDiscountText.setText(discount);
    }

    @Override
    public void setLabelReceiver(String userFullName) {
        mLabelReceiverText.setText(userFullName);
    }

    @Override
    public void closeWizard() {
        finish();
    }

    @Override
    public void showShippingHelpPage() {
        NavigationExtensionsKt.showShippingHelpPage(this);
    }

    @Override
    public void showShippingWizardReceipt(String shippingRequestId) {
        NavigationExtensionsKt.showShippingReceipt(this, shippingRequestId);
    }

    @Override
    public void showSavedCreditCards(final ShippingRequest shippingLabel) {
        // Wraps the shipping request's payment request and id into one PaymentDibsFlexWinRequest
        // tagged with the shipping flow, which onActivityResult later checks for; jsonHelper comes
        // from BaseActivity's injection.
        NavigationExtensionsKt.showSavedCreditCards(
                this,
                jsonHelper,
                new PaymentDibsFlexWinRequest(shippingLabel.getPaymentRequest(), shippingLabel.getShippingRequestId()),
                PaymentDibsFlexWinFlow.INSTANCE.getPAYMENT_FLOW_SHIPPING()
        );
    }

    @Override
    public void showPaymentDibsFlexWin(final ShippingRequest shippingRequest) {
        // Same payload and flow tag as showSavedCreditCards; only the screen opened differs.
        NavigationExtensionsKt.showPaymentDibsFlexWin(
                this,
                jsonHelper,
                new PaymentDibsFlexWinRequest(shippingRequest.getPaymentRequest(),
                        shippingRequest.getShippingRequestId()),
                PaymentDibsFlexWinFlow.INSTANCE.getPAYMENT_FLOW_SHIPPING()
        );
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }


    /**
     * Creates the wizard fragments by position. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only
     * the visible page is resumed and its neighbours stay at most started; getItem runs only when
     * the fragment manager holds no fragment for that position yet.
     */
    private static class WizardPagerAdapter extends FragmentPagerAdapter {

        WizardPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.

            switch (position) {
                case 0:
                    return ShippingWizardSenderFragment.newInstance();
                case 1:
                    return ShippingWizardReceiverFragment.newInstance();
                case 2:
                    return ShippingWizardPacketFragment.newInstance();
                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles use the zero-based index, so page 0 is titled Page 0.
            return "Page " + position;
        }

        @Override
        public int getCount() {
            return NUM_WIZARD_PAGES;
        }
    }

    /**
     * First page, holding the sender fields. Its presenter is injected in onCreate and its layout
     * bound in onCreateView, and only in onActivityCreated does it register and ask for its
     * fields, so the field group is bound before any views arrive.
     */
    public static class ShippingWizardSenderFragment extends Fragment implements ShippingWizardSenderView {

        @Inject
        ShippingWizardPresenter mPresenter;

        @BindView(R.id.shipping_sender_field_group)
        ViewGroup mSenderFieldGroup;

        public static ShippingWizardSenderFragment newInstance() {
            return new ShippingWizardSenderFragment();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // Injection comes before super.onCreate so mPresenter is set before any later
            // lifecycle step uses it.
            AndroidSupportInjection.inject(this);
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflate the layout resource that'll be returned
            View rootView = inflater.inflate(R.layout.fragment_shipping_wizard_sender, container, false);
            ButterKnife.bind(this, rootView);
            return rootView;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            mPresenter.setView(this);
            mPresenter.onLoadSenderView();
        }

        /**
         * Replaces all current children, and each view is preceded by a divider. For example, the
         * list [a, b] yields divider, a, divider, b, four children in all; an empty list leaves
         * the group empty.
         */
        @Override
        public void setSenderViews(List<? extends View> views) {
            mSenderFieldGroup.removeAllViews();
            for (View view : views) {
                mSenderFieldGroup.addView(LayoutHelper.createDividerView(getActivity()));
                mSenderFieldGroup.addView(view);
            }
        }
    }

    /**
     * Second page, holding the receiver fields and built like the sender page: inject, bind, then
     * register with the presenter and load.
     */
    public static class ShippingWizardReceiverFragment extends Fragment implements ShippingWizardReceiverView {

        @Inject
        ShippingWizardPresenter mPresenter;

        @BindView(R.id.shipping_receiver_field_group)
        ViewGroup mReceiverFieldGroup;

        public static ShippingWizardReceiverFragment newInstance() {
            return new ShippingWizardReceiverFragment();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            AndroidSupportInjection.inject(this);
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflate the layout resource that'll be returned
            View rootView = inflater.inflate(R.layout.fragment_shipping_wizard_receiver, container, false);
            ButterKnife.bind(this, rootView);
            return rootView;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            mPresenter.setView(this);
            mPresenter.onLoadReceiverView();
        }

        @Override
        public void setReceiverViews(List<? extends View> views) {
            // Same rule as the sender page: earlier children are dropped, and each view gets a
            // divider placed before it.
            mReceiverFieldGroup.removeAllViews();
            for (View view : views) {
                mReceiverFieldGroup.addView(LayoutHelper.createDividerView(getActivity()));
                mReceiverFieldGroup.addView(view);
            }
        }
    }

    /**
     * Third page, with package size, delivery type and package shop groups, each filled by its own
     * setter, plus a visibility switch for the shop group.
     */
    public static class ShippingWizardPacketFragment extends Fragment implements ShippingWizardPacketView {

        @Inject
        ShippingWizardPresenter mPresenter;

        @BindView(R.id.shipping_package_size_field_group)
        ViewGroup mPackageSizeGroup;

        @BindView(R.id.shipping_delivery_field_group)
        ViewGroup mDeliveryTypeFieldGroup;

        @BindView(R.id.shipping_packageshops_field_group)
        ViewGroup mPackageShopFieldGroup;

        public static ShippingWizardPacketFragment newInstance() {
            return new ShippingWizardPacketFragment();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            AndroidSupportInjection.inject(this);
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflate the layout resource that'll be returned
            View rootView = inflater.inflate(R.layout.fragment_shipping_wizard_packet, container, false);
            ButterKnife.bind(this, rootView);
            return rootView;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            mPresenter.setView(this);
            mPresenter.onLoadPacketView();
        }

        @Override
        public void setPackageSizeViews(List<? extends View> views) {
            mPackageSizeGroup.removeAllViews();
            for (View view : views) {
                mPackageSizeGroup.addView(LayoutHelper.createDividerView(getActivity()));
                mPackageSizeGroup.addView(view);
            }
        }

        @Override
        public void setDeliveryTypeViews(List<? extends View> views) {
            mDeliveryTypeFieldGroup.removeAllViews();
            for (View view : views) {
                mDeliveryTypeFieldGroup.addView(LayoutHelper.createDividerView(getActivity()));
                mDeliveryTypeFieldGroup.addView(view);
            }
        }

        @Override
        public void setPackageShopsViews(List<? extends View> views) {
            // Cleared and refilled on each call, so a second call with a new shop list replaces
            // the old one rather than appending to it.
            mPackageShopFieldGroup.removeAllViews();
            for (View view : views) {
                mPackageShopFieldGroup.addView(LayoutHelper.createDividerView(getActivity()));
                mPackageShopFieldGroup.addView(view);
            }
        }

        @Override
        public void setDisplayPackageShopView(boolean visible) {
            // Hiding uses INVISIBLE, not GONE, so the shop group keeps its layout space while
            // hidden.
            mPackageShopFieldGroup.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
