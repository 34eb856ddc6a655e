/*
 * Shows one mall item being redeemed, collects a shipping address and submits a one-item order.
 * onCreate reads the item JSON, the redeem method and the activity id from the Intent. initView
 * then fills the item views, wires a confirm dialog to the submit button and asks PointManager for
 * the user's saved addresses to prefill the form. Each form field reports to afterTextChanged,
 * which calls checkButtonStatus, so the button is enabled only while all eight fields hold text.
 * Confirming the dialog runs doRedeem, which packs the form into an order request and handles the
 * answer with toasts and events; non-gift redemptions also set a result and finish.
 */
package com.bm.android.thermometer.module.me.bonus;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.belvatix.be.model.Language;
import cn.belvatix.be.model.mall.ExpressAddress;
import cn.belvatix.be.model.mall.GoodsInfo;
import cn.belvatix.be.model.mall.OrderGoodsInfo;
import cn.belvatix.be.model.mall.OrderInfo;
import cn.belvatix.be.model.mall.OrderRequest;
import cn.belvatix.be.model.mall.PriceUnit;
import cn.belvatix.be.model.mall.RedeemMethod;

import com.basic.controller.LanguageManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.AddressUtil;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.me.bonus.databinding.ActivityBonusExchangeSubmitBinding;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog;
import com.bm.android.thermometer.wallet.points.control.PointManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class BonusExchangeSubmitActivity extends Hilt_BonusExchangeSubmitActivity implements TextWatcher {
    /**
     * Intent extra keys. GOODS_INFO carries the item as a JSON string, which onCreate parses with
     * Gson into GoodsInfo.
     */
    public final static String GOODS_INFO = "GOODS_INFO";
    public static final String EXTRA_REDEEM_METHOD = "extra_redeem_method";
    public static final String EXTRA_ACTIVITY_ID = "extra_activity_id";
    private ActivityBonusExchangeSubmitBinding binding;
    private Context context;
    private GoodsInfo goodsInfo;
    /**
     * Compared against RedeemMethod.GIFT to switch the texts, the hidden views and the behavior
     * after submit. Defaults to POINTS when the extra is absent.
     */
    private int redeemMethod;
    private int activityId;

    /**
     * Set by Hilt member injection and read for the user id when loading addresses and when
     * building the order.
     */
    @Inject
    UserStorage userStorage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bonus_exchange_submit);
        redeemMethod = getIntent().getIntExtra(EXTRA_REDEEM_METHOD, RedeemMethod.POINTS.getValue());
        activityId = getIntent().getIntExtra(EXTRA_ACTIVITY_ID, 0);
        // Parsed before initView, which reads goodsInfo at once for the title, points, price and
        // first image URL.
        goodsInfo = GsonUtil.getGson().fromJson(getIntent().getStringExtra(GOODS_INFO), GoodsInfo.class);
        initView();
    }

    private void initView() {
        binding.titleBar.setTitle(goodsInfo.getTitle());
        binding.title.setText(goodsInfo.getTitle());
        binding.bonus.setText(goodsInfo.getPoints() + "");
        // The stored price is in hundredths. It is divided by 100 and passed to
        // CommonUtil.formatFloat with 2 for the CNY and USD labels.
        final String name = CommonUtil.formatFloat(goodsInfo.getOriginalPrice() * 1.0f / 100, 2);
        if (goodsInfo.getPriceUnit() == PriceUnit.CNY.getValue()) {
            binding.price.setText(name + "元");
        } else if (goodsInfo.getPriceUnit() == PriceUnit.IDR.getValue()) {
            // IDR drops the hundredths and groups whole units with dots: a stored 15000000 becomes
            // 150000 and then "Rp150.000". A price unit that matches none of the three branches
            // leaves the price view untouched.
            String price = addThousandSeparatorForInteger(String.valueOf(goodsInfo.getOriginalPrice() / 100));
            binding.price.setText("Rp" + price);
        } else if (goodsInfo.getPriceUnit() == PriceUnit.USD.getValue()) {
            binding.price.setText("$" + name);
        }
        if (!TextUtils.isEmpty(goodsInfo.getImageUrls()[0]))
            BelvatixImageUtils.load(context, goodsInfo.getImageUrls()[0], binding.img, R.drawable.logo_placehold);
        // Starts disabled. Only checkButtonStatus enables it, once all eight fields have text.
        binding.btnSubmit.setEnabled(false);

        binding.btnSubmit.setOnClickListener(v -> {
            // Gift redemption uses the common confirm label and a gift-specific message. Every
            // other method uses the shipping texts.
            int textId = redeemMethod == RedeemMethod.GIFT.getValue() ? R.string.common_button_confirm : R.string.shipping_button_confirm;
            int messageId = redeemMethod == RedeemMethod.GIFT.getValue() ? R.string.promotion_address_6 : R.string.shipping_text_para;
            new FeoMessageDialog(context)
                    .setTitle(R.string.reminder_title)
                    .setMessage(messageId)
                    .setPositiveButton(textId, (dialog, which) -> {
                        doRedeem();
                    })
                    .showCancelIcon(true)
                    .show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The listeners are attached before the Chinese-locale defaults below are set, so those
        // setText calls already rerun checkButtonStatus.
        binding.nameField.addTextChangedListener(this);
        binding.countryField.addTextChangedListener(this);
        binding.provinceField.addTextChangedListener(this);
        binding.cityField.addTextChangedListener(this);
        binding.areaField.addTextChangedListener(this);
        binding.streetField.addTextChangedListener(this);
        binding.countryCodeField.addTextChangedListener(this);
        binding.phoneNumberField.addTextChangedListener(this);
        if (LanguageManager.getInstance().isChinese(context)) {
            binding.countryCodeField.setText("86");
            binding.countryField.setText("中国");
        }
        // The saved addresses load asynchronously. A successful response copies the default
        // address into the form, and the button state is rechecked whatever the status. onFailure
        // does nothing, so the form keeps what the user or the locale defaults entered.
        PointManager.getInstance().getAddressList(this, userStorage.getUserId(), new ICallback<List<ExpressAddress>>() {
            @Override
            public void onResponse(List<ExpressAddress> response, Response resp) {
                if (resp.isSuccessful()) {
                    initAddress(response);
                }
                checkButtonStatus();
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
        // Gift mode replaces the item-name title set at the top of initView and hides the points
        // views.
        if (redeemMethod == RedeemMethod.GIFT.getValue()) {
            binding.btnSubmit.setText(R.string.common_button_confirm);
            binding.titleBar.setTitle(R.string.promotion_address_5);
            binding.bonus.setVisibility(View.GONE);
            binding.bonusTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Copies every address flagged as default into the form; if several are flagged, the last one
     * wins field by field. Empty or zero values are skipped, so fields that are already filled
     * keep their text.
     */
    private void initAddress(List<ExpressAddress> response) {
        if (response == null || response.size() == 0) {
            return;
        }
        for (ExpressAddress address : response) {
            if (address.isDefaultAddress()) {
                if (address.getCountryCode() > 0) {
                    binding.countryCodeField.setText(String.valueOf(address.getCountryCode()));
                }
                // A Chinese address supplies one name and an area code, from which AddressUtil
                // derives the province, city and district. The country field is not set here, so
                // it keeps the locale default.
                if (LanguageManager.getInstance().isChinese(context)) {
                    if (!TextUtils.isEmpty(address.getName())) {
                        binding.nameField.setText(address.getName());
                    }
                    if (address.getPhoneNo() != 0) {
                        binding.phoneNumberField.setText(String.valueOf(address.getPhoneNo()));
                    }
                    if (!TextUtils.isEmpty(address.getAreaCode())) {
                        binding.provinceField.setText(AddressUtil.getProvinceAddress(address.getAreaCode()));
                        binding.cityField.setText(AddressUtil.getCityAddress(address.getAreaCode()));
                        binding.areaField.setText(AddressUtil.getAreaAddress(address.getAreaCode()));
                    }
                    if (!TextUtils.isEmpty(address.getSmallAddress())) {
                        binding.streetField.setText(address.getSmallAddress());
                    }
                } else {//非中文环境
                    // Joins the first and last name with the space string and trims the result. A
                    // missing last name yields just the first name, and if both are missing the
                    // name field is left as it was.
                    String firstName = address.getFirstName() == null ? "" : address.getFirstName();
                    String lastName = address.getLastName() == null ? "" : address.getLastName();
                    String name = (firstName + getString(R.string.space) + lastName).trim();
                    if (!TextUtils.isEmpty(name)) {
                        binding.nameField.setText(name);
                    }
                    if (address.getPhoneNo() != 0) {
                        binding.phoneNumberField.setText(String.valueOf(address.getPhoneNo()));
                    }
                    if (!TextUtils.isEmpty(address.getCountry())) {
                        binding.countryField.setText(address.getCountry());
                    }

                    if (!TextUtils.isEmpty(address.getState())) {
                        binding.provinceField.setText(address.getState());
                    }

                    if (!TextUtils.isEmpty(address.getCity())) {
                        binding.cityField.setText(address.getCity());
                    }

                    // bigAddress fills the area field here. When submitting, doRedeem overwrites
                    // bigAddress with all five location fields joined together.
                    if (!TextUtils.isEmpty(address.getBigAddress())) {
                        binding.areaField.setText(address.getBigAddress());
                    }

                    if (!TextUtils.isEmpty(address.getSmallAddress())) {
                        binding.streetField.setText(address.getSmallAddress());
                    }
                }
            }
        }
    }

    /**
     * TextUtils.isEmpty checks only for null or zero length, so a field holding only spaces counts
     * as filled.
     */
    private void checkButtonStatus() {
        if (TextUtils.isEmpty(binding.nameField.getText().toString()) ||
                TextUtils.isEmpty(binding.countryField.getText().toString()) ||
                TextUtils.isEmpty(binding.provinceField.getText().toString()) ||
                TextUtils.isEmpty(binding.cityField.getText().toString()) ||
                TextUtils.isEmpty(binding.areaField.getText().toString()) ||
                TextUtils.isEmpty(binding.streetField.getText().toString()) ||
                TextUtils.isEmpty(binding.countryCodeField.getText().toString()) ||
                TextUtils.isEmpty(binding.phoneNumberField.getText().toString())
        ) {
            binding.btnSubmit.setEnabled(false);
        } else {
            binding.btnSubmit.setEnabled(true);
        }
    }

    /**
     * Builds one OrderRequest from an OrderInfo and a single goods line of amount 1. The OrderInfo
     * carries the address as an ExpressAddress serialized to JSON text. The request is then
     * submitted through PointManager.
     */
    private void doRedeem() {
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setUserId(userStorage.getUserId());
        orderInfo.setNeedInvoice(false);
        orderInfo.setRedeemMethod(redeemMethod);
        orderInfo.setActivityId(activityId);
        if (LanguageManager.getInstance().isChinese(context)) {
            orderInfo.setLanguage(Language.CHINESE.getValue());
        } else {
            orderInfo.setLanguage(Language.ENGLISH.getValue());
        }
        ExpressAddress address = new ExpressAddress();
        address.setName(binding.nameField.getText().toString());
        if (LanguageManager.getInstance().isChinese(context)) {
            address.setLanguage(Language.CHINESE.getValue());
        } else {
            address.setLanguage(Language.ENGLISH.getValue());
        }

        // The country code is parsed first, and the phone number is read from its digits only, so
        // separators such as spaces or dashes are ignored.
        try {
            // Both parses share one try block. A non-numeric country code throws before the phone
            // number is set, leaving both unset, and the order is still sent.
            address.setCountryCode(Integer.valueOf(binding.countryCodeField.getText().toString()));
            address.setPhoneNo(Long.parseLong(binding.phoneNumberField.getText().toString().replaceAll("[^0-9]", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The five fields are joined with no separator, for example "China", "Guangdong" and
        // "Shenzhen" run together as "ChinaGuangdongShenzhen" followed by the street.
        address.setBigAddress(binding.countryField.getText().toString() +
                binding.provinceField.getText().toString() +
                binding.cityField.getText().toString() +
                binding.areaField.getText().toString() +
                binding.streetField.getText().toString());

        orderInfo.setExpressAddress(GsonUtil.getGson().toJson(address));

        OrderRequest orderRequest = new OrderRequest();
        orderRequest.setOrderInfo(orderInfo);

        OrderGoodsInfo orderGoodsInfo = new OrderGoodsInfo();
        orderGoodsInfo.setGoodsInfoId(goodsInfo.getId());
        orderGoodsInfo.setAmount(1);
        List<OrderGoodsInfo> orderGoodsInfoList = new LinkedList<>();
        orderGoodsInfoList.add(orderGoodsInfo);
        orderRequest.setOrderGoodsInfos(orderGoodsInfoList);
        // BONUS_REFRESH is posted on every successful submit. Gift redemption only shows a toast
        // and posts its own event, leaving the screen open. Other methods return
        // EXCHANGE_SUCCESS and close.
        PointManager.getInstance().submitOrderRequest(this, orderRequest, new ICallback<OrderRequest>() {
            @Override
            public void onResponse(OrderRequest response, Response resp) {
                if (resp.isSuccessful()) {
                    BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.BONUS_REFRESH));
                    if (redeemMethod == RedeemMethod.GIFT.getValue()) {
                        Toast.makeText(context, R.string.submit_success1, Toast.LENGTH_SHORT).show();
                        BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.BONUS_EXCHANGE_GIFT_SUBMIT));
                    } else {
                        Toast.makeText(context, R.string.redeem_suc, Toast.LENGTH_SHORT).show();
                        // Returns BonusPointsActivity.EXCHANGE_SUCCESS as the result code to the
                        // caller before closing.
                        setResult(BonusPointsActivity.EXCHANGE_SUCCESS);
                        finish();
                    }
                } else {
                    // When the server rejects the order, its message is shown and the screen stays
                    // open. A transport failure in onFailure shows the exception message instead.
                    Toast.makeText(context, resp.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit in any of the eight watched fields re-evaluates the submit button. The other
        // two TextWatcher callbacks are empty.
        checkButtonStatus();
    }

    @Override
    protected String getPageName() {
        return "积分兑换页";
    }

    /**
     * 将输入的整数以千分位的形式返回
     *
     * @param p_input 源字符串
     * @return String 组合后的字符串
     */
    public String addThousandSeparatorForInteger(String p_input) {
        // Walks the characters from the right, prepending each one. After every third, a dot is
        // prepended unless that character was the first, so "1234567" becomes "1.234.567" and
        // "123" stays "123". Any character counts toward the groups, so the input must be a plain
        // integer string.
        char[] tempChar = p_input.toCharArray();
        StringBuilder outputBuilder = new StringBuilder();
        int tempCount = 0;
        for (int i = tempChar.length - 1; i >= 0; i--) {
            outputBuilder.insert(0, tempChar[i]);
            tempCount++;
            if (tempCount == 3) {
                tempCount = 0;
                if (i != 0)
                    outputBuilder.insert(0, ".");
            }
        }

        return outputBuilder.toString();
    }
}
