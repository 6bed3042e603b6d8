/*
 * Hosts two child fragments in fl_container, a current-submission page and a history page, and
 * switches between them with two tab buttons or the F2 and F4 keys. index records the visible page
 * (0 current, 1 history). Each switch first hides both children in one transaction and then shows
 * or adds the chosen one, so only one is visible. F5 and F6 are forwarded to the matching child
 * only while that child's page is selected.
 */
package com.jalrevo.cloudsalebos.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalrevo.cloudsalebos.R;
import com.jalrevo.cloudsalebos.base.BaseFragment;

public class SubmitFragment extends BaseFragment {
    Button bt_submit_this_time;
    Button bt_submit_history;


    Unbinder unbinder;

    private View fragment_submit_class;

    private CurrentSubmitFragment currentSubmitFragment;
    private HistorySubmitFragment historySubmitFragment;


    /**
     * Starts at 0, and only clickHistorySubmit sets it to 1, after making sure
     * historySubmitFragment exists, so index == 1 implies that field is non-null.
     */
    int index = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no parent container there is nowhere to attach the view, so none is created.
        if (container == null) {
            return null;
        }
        // The inflated view is cached across calls but bound again each time, because
        // onDestroyView unbinds it.
        if (fragment_submit_class == null) {
            fragment_submit_class = inflater.inflate(R.layout.fragment_submit_class, container, false);
        }
        // initView reads the button fields, so binding has to come first.
        unbinder = ButterKnife.bind(this, fragment_submit_class);

        initView();
        initData();

        return fragment_submit_class;
    }

    public void initView() {
        bt_submit_this_time.setSelected(index == 0);
        bt_submit_history.setSelected(index == 1);

        // The current child is created and added here on the first call. That is why clickCurrSubmit
        // only shows it and never creates it.
        if (currentSubmitFragment == null) {
            currentSubmitFragment = new CurrentSubmitFragment();
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_container, currentSubmitFragment).commit();
        }
    }

    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One transaction is opened per click and committed even when the id matches neither button;
     * in that case it carries no operations.
     */
    public void onViewClicked(View view) {

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.bt_submit_history:
                clickHistorySubmit(transaction);
                break;
            case R.id.bt_submit_this_time:
                clickCurrSubmit(transaction);
                break;
        }
        transaction.commit();
    }

    private void clickHistorySubmit(FragmentTransaction transaction) {
        // Selecting the tab already shown does nothing. Example: from index 0, the first history
        // click hides the current child, selects the history button, creates and adds the history
        // child, and sets index to 1.
        if (index != 1) {
            hideAllFragments(transaction);
            bt_submit_this_time.setSelected(false);
            bt_submit_history.setSelected(true);
            // A newly added fragment is visible by default, so only later visits need show.
            if (historySubmitFragment == null) {
                historySubmitFragment = new HistorySubmitFragment();
                transaction.add(R.id.fl_container, historySubmitFragment);
            } else if (historySubmitFragment != null && historySubmitFragment.isAdded()) {
                transaction.show(historySubmitFragment);
            }
        }
        index = 1;
    }

    private void clickCurrSubmit(FragmentTransaction transaction) {
        if (index != 0) {
            hideAllFragments(transaction);
            bt_submit_this_time.setSelected(true);
            bt_submit_history.setSelected(false);
            // Nothing is added here, so the current child appears only if initView has already
            // added it.
            if (currentSubmitFragment != null && currentSubmitFragment.isAdded()) {
                transaction.show(currentSubmitFragment);
            }
        }
        index = 0;
    }

    /**
     * Only children already added to the manager are hidden; unadded ones are skipped.
     */
    public void hideAllFragments(FragmentTransaction transaction) {
        if (currentSubmitFragment != null && currentSubmitFragment.isAdded()) {
            transaction.hide(currentSubmitFragment);
        }
        if (historySubmitFragment != null && historySubmitFragment.isAdded()) {
            transaction.hide(historySubmitFragment);
        }
    }

    /**
     * Example: at index 0, F4 switches to history and sets index to 1, after which F6 reaches the
     * history child and F5 is ignored.
     */
    public void executeKeyCode(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_F2: {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                clickCurrSubmit(transaction);
                transaction.commit();
                break;
            }
            case KeyEvent.KEYCODE_F4: {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                clickHistorySubmit(transaction);
                transaction.commit();
                break;
            }
            case KeyEvent.KEYCODE_F5:
                // Forwarded only while the current page is showing; key codes not listed fall
                // through with no effect.
                if (index == 0) {
                    currentSubmitFragment.executeKeyCode(keyCode);
                }
                break;
            case KeyEvent.KEYCODE_F6:
                if (index == 1) {
                    historySubmitFragment.executeKeyCode(keyCode);
                }
                break;
        }
    }
}
