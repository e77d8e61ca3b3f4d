/*
 * Shows a two-page welcome image pager with a dot indicator and two buttons. mLeftButton steps the
 * pager forward and is disabled once the last page is selected. mRightButton ends the welcome flow
 * by calling onWelcomeDone on the hosting activity, which must implement Listener. The activity is
 * captured as the listener in onAttach and dropped in onDetach.
 */
package dk.lorraria.android.ui.startup;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import dk.lorraria.android.R;
import dk.lorraria.android.ui.BaseFragment;
import dk.lorraria.android.ui.adapter.ImageResourcePagerAdapter;
import dk.dallatec.androidutil.Log;

import me.relex.circleindicator.CircleIndicator;

public class WelcomeFragment extends BaseFragment {

  @BindView(R.id.welcome_left_button) Button mLeftButton;

  @BindView(R.id.welcome_right_button) Button mRightButton;

  @BindView(R.id.welcome_screen_pager) ViewPager mPager;

  @BindView(R.id.indicator) CircleIndicator mIndicator;

  private Listener mListener;

  public static WelcomeFragment newInstance() {
    return new WelcomeFragment();
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_welcome, container, false);
    // Binding must happen here, because onViewCreated then uses the bound pager, indicator and
    // buttons.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    ImageResourcePagerAdapter adapter = new ImageResourcePagerAdapter(
        new int[] { R.drawable.start_welcome_screen_1, R.drawable.start_welcome_screen_2 });
    mPager.setAdapter(adapter);
    mIndicator.setViewPager(mPager);

    mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int state) {
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        int count = mPager.getAdapter().getCount();
        // With two pages, selecting page 0 enables the button (0 < 1 is true) and selecting page 1
        // disables it (1 < 1 is false).
        mLeftButton.setEnabled(position < count - 1);
      }
    });

    mRightButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mListener.onWelcomeDone();
      }
    });

    mLeftButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        int count = mPager.getAdapter().getCount();
        int index = mPager.getCurrentItem();
        // This guard keeps the index inside the adapter's range, so a click on the last page does
        // nothing even if the button is still enabled.
        if (index < count - 1) {
          mPager.setCurrentItem(index + 1, true);
        }
      }
    });
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);

    // This checks that the container activity has implemented
    // the callback interface. If not, it logs an error
    try {
      // If the activity does not implement Listener, the error is logged and the fragment attaches
      // with no listener set.
      mListener = (Listener) activity;
    } catch (final ClassCastException e) {
      Log.error(activity.toString() + " must implement Listener", e);
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Clearing the reference keeps the fragment from holding on to the detached activity.
    mListener = null;
  }

  public interface Listener {

    void onWelcomeDone();
  }
}
