/*
 * A test screen that points three backends (the main API, the ApiEndpoints API and the AiDomain
 * service) at hosts picked from preset lists or typed into fields. Each preset list fills a
 * RecyclerView through a ChangeDomainAdapter, which is given that list's EditText. Entries whose
 * URL contains the backend's current base URL are marked with a "check" key. On OK, all three
 * fields must pass isValidDomain. Then schemes are added, the three static setters are called,
 * refresh events are posted, the values are saved to shared preferences and the screen closes.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.adapter.ChangeDomainAdapter;
import com.cybevel.cloudinstitute.base.DataBindingBaseActivity;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.databinding.DomainSettingBaseBinding;
import com.cybevel.cloudinstitute.event.ChangeDomainEvent;
import com.cybevel.cloudinstitute.event.HomeFragmentRefreshEvent;
import com.cybevel.cloudinstitute.event.TimelineRefreshEvent;
import com.cybevel.cloudinstitute.util.LogUtil;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.yidian.api.AiDomain;
import com.cybevel.yidian.api.ApiEndpoints;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ChangeDomainActivity extends DataBindingBaseActivity<DomainSettingBaseBinding> {
    /**
     * Each entry is a host, and some carry a "|" suffix. setupDomainList stores the whole string
     * under the "domain" key.
     */
    private List<String> domainList = Arrays.asList(
            "main.example|正式",
            "203.0.113.10:8081|预上线",
            "test.example",
            "192.168.2.150:8083",
            "192.168.2.150:8081",
            "192.168.2.125:8080",
            "192.168.2.144:7772",
            "192.168.2.88:8080"
    );
    /**
     * The first entry is built from ApiEndpoints.baseHost, the value setupDomainList tests when
     * choosing https.
     */
    private List<String> yidianDomainList = Arrays.asList(
            ApiEndpoints.baseHost + "|正式",
            "203.0.113.10:5000|预上线",
            "tunnel.example:5000",
            "192.168.2.150:5000"
    );
    private List<String> aiDomainList = Arrays.asList(
            "ai.example/ai|正式/预上线",
            "192.168.2.150",
            "charts-test.example/charts"
    );

    private void setupDomainList(RecyclerView domainRv, List<String> domainArray) {
        domainRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        List<HashMap<String, String>> domainData = new ArrayList<>();
        for (String item : domainArray) {
            HashMap<String, String> hashMap = new HashMap<>();
            String domain;
            if (item.contains(ApiEndpoints.baseHost)) {
                if (!item.startsWith("http://"))
                    domain = "https://" + item;
                else
                    domain = item;
            } else {
                if (!item.startsWith("http://"))
                    domain = "http://" + item;
                else
                    domain = item;
            }

            // The list is identified by comparing the RecyclerView reference. Each call from
            // onCreate matches exactly one of the three branches.
            if (domainRv == binding.rlView) {
                hashMap.put("check", domain.contains(ApiUrls.baseUrl) ? "" : null);
            }
            if (domainRv == binding.rlViewYidian) {
                hashMap.put("check", domain.contains(ApiEndpoints.baseUrl) ? "" : null);
            }
            if (domainRv == binding.rlViewAi) {
                hashMap.put("check", domain.contains(AiDomain.aiBaseUrl) ? "" : null);
            }
            hashMap.put("domain", item);
            domainData.add(hashMap);
        }

        // Defaults to binding.etDomain, the main list's field; the yidian list uses
        // binding.etDomainYidian and the ai list uses binding.etDomainAi.
        EditText tempDomainEt = binding.etDomain;
        tempDomainEt = domainRv == binding.rlViewYidian ?
                binding.etDomainYidian : tempDomainEt;
        tempDomainEt = domainRv == binding.rlViewAi ?
                binding.etDomainAi : tempDomainEt;
        domainRv.setAdapter(new ChangeDomainAdapter(tempDomainEt, R.layout.activity_change_domain_item, domainData));
        domainRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the soft keyboard once scrolling settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    KeyboardUtils.hideSoftInput(activity);
                }
            }
        });
    }

    /**
     * Requires at least 2 characters, so "a" fails and "ab" passes. No host or port format is
     * checked.
     */
    private boolean isValidDomain(String domain) {
        return !TextUtils.isEmpty(domain) && domain.length() > 1;
    }

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_change_domain;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("修改API域名测试");

        // Fields are prefilled with the current base URLs, minus the scheme prefix.
        binding.etDomain.setText(ApiUrls.baseUrl.replace("http://", ""));
        binding.etDomainYidian.setText(ApiEndpoints.baseUrl.replace("http://", ""));
        binding.etDomainYidian.setText(ApiEndpoints.baseUrl.replace("https://", ""));
        binding.etDomainAi.setText(AiDomain.aiBaseUrl.replace("http://", ""));
        setupDomainList(binding.rlView, domainList);
        setupDomainList(binding.rlViewYidian, yidianDomainList);
        setupDomainList(binding.rlViewAi, aiDomainList);

        // Validates the fields in order: main, then ApiEndpoints, then AI. The first invalid field
        // gets focus and a failure toast, and nothing is changed.
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String domain = binding.etDomain.getText().toString().trim();
                String domainYidian = binding.etDomainYidian.getText().toString().trim();
                String domainA = binding.etDomainAi.getText().toString().trim();
                if (!isValidDomain(domain)) {
                    binding.etDomain.setFocusable(true);
                    binding.etDomain.requestFocus();
                    ToastUtils.showToast(activity, "Failure!!");
                    return;
                }

                if (!isValidDomain(domainYidian)) {
                    binding.etDomainYidian.setFocusable(true);
                    binding.etDomainYidian.requestFocus();
                    ToastUtils.showToast(activity, "Failure!!");
                    return;
                }

                if (!isValidDomain(domainA)) {
                    binding.etDomainAi.setFocusable(true);
                    binding.etDomainAi.requestFocus();
                    ToastUtils.showToast(activity, "Failure!!");
                    return;
                }


                // Always true at this point, since each invalid field returned early above.
                if (isValidDomain(domain)
                        && isValidDomain(domainYidian)
                        && isValidDomain(domainA)) {
                    domain = "http://" + domain;
                    if (domainYidian.equals(ApiEndpoints.baseHost)) {
                        if (!domainYidian.startsWith("https://"))
                            domainYidian = "https://" + domainYidian;
                    } else {
                        if (!domainYidian.startsWith("http://"))
                            domainYidian = "http://" + domainYidian;
                    }
                    domainA = "http://" + domainA;

                    LogUtil.logInfo("domainYidian:" + domainYidian);
                    // The setters run before the events are posted, so a subscriber reading these
                    // values while handling a refresh sees the new domains.
                    ApiUrls.setDomain(domain);
                    ApiEndpoints.setApiDomain(domainYidian);
                    AiDomain.setAiDomain(domainA);

                    ToastUtils.showToast(activity, "Successful!!");
                    EventBus.getDefault().post(new HomeFragmentRefreshEvent());
                    EventBus.getDefault().post(new TimelineRefreshEvent());
                    ChangeDomainEvent changeDomainEvent = new ChangeDomainEvent();
                    changeDomainEvent.domain = domain;
                    EventBus.getDefault().post(changeDomainEvent);

                    // Saved with schemes included, under the keys "domain", "domainYidian" and
                    // "domainAiA".
                    SharedPrefsHelper.putString2(activity, "domain", domain);
                    SharedPrefsHelper.putString2(activity, "domainYidian", domainYidian);
                    SharedPrefsHelper.putString2(activity, "domainAiA", domainA);
                    finish();
                } else
                    ToastUtils.showToast(activity, "Failure!!");
            }
        });
    }
}
