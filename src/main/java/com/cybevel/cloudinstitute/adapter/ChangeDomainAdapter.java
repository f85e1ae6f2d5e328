/*
 * Shows a list of domain entries and copies the host of the tapped entry into a given input field.
 * Each item is a map: "domain" holds "host" or "host|type", and "check" marks the selected row
 * when its value is non-null. bindItem draws each row from its map and tags the row view with that
 * map. onItemClick reads the map back from the tag, clears "check" on every item, marks the tapped
 * one, fills the EditText and rebinds all rows. The constructor registers the adapter as its own
 * item click listener.
 */
package com.cybevel.cloudinstitute.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.adapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * adapter: 更换域名的适配器
 */

public class ChangeDomainAdapter extends CommonRecyclerAdapter implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Receives the chosen host on click; its context is also the adapter's context.
     */
    private EditText etHost;

    public ChangeDomainAdapter(EditText hostInput, @LayoutRes int layoutId, @Nullable List<HashMap<String, String>> data) {
        super(hostInput.getContext(), layoutId, data);
        etHost = hostInput;
        setOnItemClickListener(this);
    }

    /**
     * Example: domain "h.example|prod" shows host "h.example" and type "[prod]". Domain
     * "h.example" has no bar, so it shows the fixed "[测试]" label. A null domain would throw at the
     * split.
     */
    protected void bindItem(BaseViewHolder holder, HashMap<String, String> itemData) {
        super.convert(holder, itemData);
        RadioButton rb_check = holder.getView(R.id.rb_check);
        TextView tv_host = holder.getView(R.id.tv_host);

        String check = itemData.get("check");
        String domain = itemData.get("domain");
        String isCheck = check == null ? null : check;
        // Only null counts as unchecked, so the empty string that onItemClick stores still turns
        // the radio button on.
        rb_check.setChecked(isCheck != null);

        TextView tv_type = holder.getView(R.id.tv_type);
        String[] split = domain.split("\\|");
        String host = split[0];
        String type = split.length > 1 ? "[" + split[1] + "]" : "[测试]";
        tv_type.setText(type);
        tv_host.setText(TextUtils.isEmpty(host) ? "" : host);
        // onItemClick finds the item through this tag rather than through the position argument.
        holder.itemView.setTag(R.string.tag_key, itemData);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, Object item) {
        bindItem(viewHolder, (HashMap<String, String>) item);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HashMap<String, String> itemData = (HashMap<String, String>) view.getTag(R.string.tag_key);

        List<HashMap<String, String>> items = getItems();
        // Every item is cleared before the tapped one is marked, so at most one row stays checked.
        for (HashMap<String, String> temmData : items) {
            temmData.put("check", null);
        }

        itemData.put("check", "");

        String host = itemData.get("domain").split("\\|")[0];
        etHost.setText(host);
        // Moves the cursor to the end of the inserted host.
        etHost.setSelection(host.length());
        etHost.requestFocus();
        // A full rebind is needed because the previously checked row also changes.
        notifyDataSetChanged();
    }

}
