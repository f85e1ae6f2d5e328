// Stand-in for citypickerview (com.lljjcoder.citypickerview), not the library: the library's
// province/city/district wheels need its bundled city data, which is not here; the stand-in asks
// for the three names in a dialog prefilled with the given ones and reports them to the listener.
package com.lljjcoder.citypickerview.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CityPicker {
    private final Builder builder;
    private OnCityItemClickListener listener;

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);

        void onCancel();
    }

    private CityPicker(Builder builder) {
        this.builder = builder;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        Context context = builder.context;
        LinearLayout fields = new LinearLayout(context);
        fields.setOrientation(LinearLayout.VERTICAL);
        fields.setPadding(builder.padding, builder.padding, builder.padding, builder.padding);
        final EditText province = field(context, builder.province, fields);
        final EditText city = field(context, builder.city, fields);
        final EditText district = field(context, builder.district, fields);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(fields)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            // Only three strings are passed: province, city and district as typed.
                            // The library also passes a fourth value, the area code, so a caller
                            // that reads index 3 gets an ArrayIndexOutOfBoundsException here.
                            listener.onSelected(province.getText().toString(), city.getText().toString(),
                                    district.getText().toString());
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                })
                .create();
        if (dialog.getWindow() != null) {
            // Only the alpha byte of backgroundPop is used, and it becomes the window's dim
            // amount; the colour channels are dropped. The default 0xa0000000 gives 160 / 255,
            // about 0.63. The library uses the whole colour as the background behind its popup.
            dialog.getWindow().setDimAmount(Color.alpha(builder.backgroundPop) / 255f);
        }
        dialog.show();
    }

    private EditText field(Context context, String value, LinearLayout parent) {
        EditText editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setText(value);
        editText.setTextSize(builder.textSize);
        editText.setTextColor(builder.textColor);
        parent.addView(editText);
        return editText;
    }

    public static class Builder {
        private final Context context;
        private int textSize = 18;
        private int textColor = Color.BLACK;
        private int backgroundPop = 0xa0000000;
        private String province = "";
        private String city = "";
        private String district = "";
        private int padding;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        /** Colour of the title bar text; the stand-in dialog has no title bar. */
        public Builder titleTextColor(String color) {
            return this;
        }

        public Builder backgroundPop(int color) {
            this.backgroundPop = color;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        /** Wheel options: the stand-in has no wheels. */
        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder itemPadding(int padding) {
            // The library pads each wheel item with this value; here it pads the whole column of
            // text fields.
            this.padding = padding;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
