/*
 * newInstance puts a URL in the arguments and onCreate reads it back. onCreateView binds the
 * views, shows loading and loads the URL into the web view, and the web view's client ends the
 * loading state when the page finishes. onActivityCreated makes the sheet's container transparent
 * and sets its peek height. onDestroyView releases the bindings, and the close button dismisses
 * the sheet.
 */
package com.c.tticar.ui.productdetail.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c.tticar.R;
import com.c.tticar.common.base.BasePresenterBottomSheetDialogFragment;
import com.c.tticar.common.utils.ConnecStatusUtils;
import com.c.tticar.common.views.swipe.TStatusView;
import com.jakewharton.rxbinding2.view.RxView;

/**
 * 配送说明: a bottom sheet showing the product's delivery description page (its feeUrl) in a web
 * view, with loading shown until the page has finished.
 */
public class TransportDesFragment extends BasePresenterBottomSheetDialogFragment {

    @BindView(R.id.btn_break)
    TextView btnBreak;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.status_view)
    TStatusView statusView;
    Unbinder unbinder;
    private String url;

    /**
     * The URL goes in the arguments bundle so it survives the system recreating the fragment;
     * onCreate reads it back under the same "url" key.
     */
    public static TransportDesFragment newInstance(String url) {
        TransportDesFragment fragment = new TransportDesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            url = getArguments().getString("url");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so inflate does not apply the root's layout params from the
        // XML.
        View view = inflater.inflate(R.layout.fragment_transport_des, null);
        unbinder = ButterKnife.bind(this, view);
        statusView.showLoading();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page can finish after onDestroyView has unbound the views, and by then
                // statusView is already null.
                if (statusView != null) {
                    statusView.finish();
                }
            }
        });
        webView.loadUrl(url);
        // The empty error handler keeps an error in the click stream from reaching RxJava's global
        // error handler.
        RxView.clicks(btnBreak).subscribe(o -> dismiss(), throwable -> {
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The sheet's container exists once the dialog is created; it shows 400 dp at first.
        View parent = getDialog().findViewById(R.id.design_bottom_sheet);
        parent.setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        behavior.setPeekHeight(ConnecStatusUtils.dpToPx(getResources(), 400));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
