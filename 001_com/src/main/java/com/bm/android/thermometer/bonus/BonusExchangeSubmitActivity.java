/*
 * Lets the user redeem one goods item, either for points or as a gift, by entering a shipping
 * address and confirming an order. onCreate reads the redeem method, the activity id and the goods
 * JSON from the intent, then initView fills the goods header, attaches this activity as
 * TextWatcher to the eight address fields and requests the saved addresses, whose default entry
 * prefills the form. Each text change runs checkButtonStatus, so the submit button stays disabled
 * until every field has text. Tapping the button opens a confirmation dialog, and only its
 * positive button calls doRedeem, which builds an OrderRequest from the fields and submits it
 * through PointManager.
 */
package com.bm.android.thermometer.bonus;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;


import cn.belvatix.be.model.Language;
import cn.belvatix.be.model.mall.ExpressAddress;
import cn.belvatix.be.model.mall.GoodsInfo;
import cn.belvatix.be.model.mall.OrderGoodsInfo;
import cn.belvatix.be.model.mall.OrderInfo;
import cn.belvatix.be.model.mall.OrderRequest;
import cn.belvatix.be.model.mall.PriceUnit;
import cn.belvatix.be.model.mall.RedeemMethod;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.ChannelEventTag;
import com.basic.controller.LanguageManager;
import com.basic.util.AddressUtil;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bonus.databinding.ActivityBonusExchangeSubmitBinding;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog;
import com.bm.android.thermometer.wallet.points.control.PointManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the TextWatcher for all eight address fields; only afterTextChanged does any work.
 */
public class BonusExchangeSubmitActivity extends Hilt_BonusExchangeSubmitActivity implements TextWatcher {
    public static final String EXTRA_REDEEM_METHOD = "extra_redeem_method";
    public static final String EXTRA_ACTIVITY_ID = "extra_activity_id";
    public static final String GOODS_INFO = "GOODS_INFO";
    /**
     * Set to this in onCreate and used for the dialog, the image load and the toasts.
     */
    private Context context;
    private ActivityBonusExchangeSubmitBinding binding;
    /**
     * Compared against RedeemMethod.GIFT throughout; any other value takes the points path for the
     * button text, dialog text and post-submit behaviour.
     */
    private int redeemMethod;
    private GoodsInfo goodsInfo;
    private int activityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityBonusExchangeSubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra defaults to the points method, and a missing activity id defaults to 0.
        redeemMethod = getIntent().getIntExtra(EXTRA_REDEEM_METHOD, RedeemMethod.POINTS.getValue());
        activityId = getIntent().getIntExtra(EXTRA_ACTIVITY_ID, 0);
        // The caller must put the goods as JSON under GOODS_INFO, because initView reads goodsInfo
        // straight away.
        goodsInfo = GsonUtil.getGson().fromJson(getIntent().getStringExtra(GOODS_INFO), GoodsInfo.class);
        initView();
    }

    /**
     * Assigned by BonusExchangeSubmitActivity_MembersInjector.injectUserStorage, and read for the
     * user id when loading addresses and building the order.
     */
    @Inject
    UserStorage userStorage;

    private void initView() {
        binding.titleBar.setTitle(goodsInfo.getTitle());
        binding.title.setText(goodsInfo.getTitle());
        binding.bonus.setText(goodsInfo.getPoints() + "");
        // Converts the price from hundredths to units and passes 2 to formatFloat, e.g. 1999
        // becomes 19.99.
        String priceString = CommonUtil.formatFloat(goodsInfo.getOriginalPrice() * 1.0f / 100.f,2);
        if (goodsInfo.getPriceUnit() == PriceUnit.CNY.getValue()) {
            binding.price.setText(priceString + "元");
        } else if (goodsInfo.getPriceUnit() == PriceUnit.IDR.getValue()) {
            String ss = addThousandSeparatorForInteger(String.valueOf(goodsInfo.getOriginalPrice() / 100));
            binding.price.setText("Rp" + ss);
        } else if (goodsInfo.getPriceUnit() == PriceUnit.USD.getValue()) {
            binding.price.setText("$" + priceString);
        }
        // Only the first image URL is loaded, with the logo placeholder shown meanwhile.
        if (!TextUtils.isEmpty(goodsInfo.getImageUrls()[0])) {
            BelvatixImageUtils.load(context, goodsInfo.getImageUrls()[0], binding.img,
                    com.bm.android.thermometer.sys.widgets.R.drawable.logo_placehold);
        }
        // The button starts disabled; checkButtonStatus is the only place that enables it.
        binding.btnSubmit.setEnabled(false);
        binding.btnSubmit.setOnClickListener(v -> {
            // A gift confirms with a plain confirm label and the gift address text, and every
            // other method uses the shipping texts.
            int text1 = redeemMethod == RedeemMethod.GIFT.getValue() ? com.base.strings.femometer.R.string.common_button_confirm : com.base.strings.femometer.R.string.shipping_button_confirm;
            int text2 = redeemMethod == RedeemMethod.GIFT.getValue() ? com.base.strings.femometer.R.string.promotion_address_6 : com.base.strings.femometer.R.string.shipping_text_para;
            new FeoMessageDialog(context)
                    .setTitle(com.base.strings.femometer.R.string.reminder_title)
                    .setMessage(text2)
                    .setPositiveButton(text1, ((dialog, which) -> doRedeem()))
                    .showCancelIcon(true).show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The listeners are attached before the Chinese prefill below, so those setText calls also
        // rerun checkButtonStatus.
        binding.nameField.addTextChangedListener(this);
        binding.countryField.addTextChangedListener(this);
        binding.provinceField.addTextChangedListener(this);
        binding.cityField.addTextChangedListener(this);
        binding.areaField.addTextChangedListener(this);
        binding.streetField.addTextChangedListener(this);
        binding.countryCodeField.addTextChangedListener(this);
        binding.phoneNumberField.addTextChangedListener(this);

        // Chinese locale presets country code 86 and the country name; a default address can later
        // overwrite the code.
        if (LanguageManager.instance.isChinese()) {
            binding.countryCodeField.setText("86");
            binding.countryField.setText("中国");
        }

        // The saved addresses load asynchronously. On failure
        // nothing changes, and the fields keep whatever is already typed.
        PointManager.getInstance().getAddressList(this, userStorage.getUserId(), new ICallback<List<ExpressAddress>>() {
            @Override
            public void onResponse(List<ExpressAddress> result, Response resp) {
               // initAddress writes through setText, which fires the watcher per field; the
               // explicit call covers the case where nothing was written.
               initAddress(result);
               checkButtonStatus();
            }

            @Override
            public void onFailure(Throwable error) {

            }
        });


        // Gift mode swaps the button label and title and hides the points cost views.
        if (redeemMethod == RedeemMethod.GIFT.getValue()) {
            binding.btnSubmit.setText(com.base.strings.femometer.R.string.common_button_confirm);
            binding.titleBar.setTitle(com.base.strings.femometer.R.string.promotion_address_5);
            binding.bonus.setVisibility(View.GONE);
            binding.bonusTitle.setVisibility(View.GONE);
        }

    }

    /**
     * Copies the non-empty parts of every address flagged default into the form; if several are
     * flagged, the later ones overwrite what earlier ones set. An empty or null list leaves the
     * form as it is.
     */
    private void initAddress(List<ExpressAddress> addresses) {
        if (addresses == null || addresses.size() == 0) {
            return;
        }
        for (ExpressAddress expressAddress : addresses) {
            if (expressAddress.isDefaultAddress()) {
                // A country code of 0 or less is treated as absent, so a preset such as 86 stays.
                if (expressAddress.getCountryCode() > 0) {
                    binding.countryCodeField.setText(String.valueOf(expressAddress.getCountryCode()));
                }
                if (LanguageManager.instance.isChinese()) {
                    if (!TextUtils.isEmpty(expressAddress.getName())) {
                        binding.nameField.setText(expressAddress.getName());
                    }

                    if (expressAddress.getPhoneNo() != 0) {
                        binding.phoneNumberField.setText(String.valueOf(expressAddress.getPhoneNo()));
                    }

                    // The single area code is resolved by AddressUtil into province, city and
                    // district text; the Chinese branch never sets the country field, so the
                    // preset name remains.
                    if (!TextUtils.isEmpty(expressAddress.getAreaCode())) {
                        binding.provinceField.setText(AddressUtil.getProvinceAddress(expressAddress.getAreaCode()));
                        binding.cityField.setText(AddressUtil.getCityAddress(expressAddress.getAreaCode()));
                        binding.areaField.setText(AddressUtil.getAreaAddress(expressAddress.getAreaCode()));

                    }

                    if (!TextUtils.isEmpty(expressAddress.getSmallAddress())) {
                        binding.streetField.setText(expressAddress.getSmallAddress());
                    }
                } else {
                    // Missing name parts become empty and the joined result is trimmed, e.g. a
                    // null first name with last name Lee gives Lee rather than a leading space.
                    String firstName = expressAddress.getFirstName() == null ? "" : expressAddress.getFirstName();
                    String lastName = expressAddress.getLastName() == null ? "" : expressAddress.getLastName();
                    final String name = (firstName + getString(com.base.strings.femometer.R.string.space) + lastName).trim();
                    if (!TextUtils.isEmpty(name)) {
                        binding.nameField.setText(name);
                    }

                    if (expressAddress.getPhoneNo() != 0) {
                        binding.phoneNumberField.setText(String.valueOf(expressAddress.getPhoneNo()));
                    }

                    // Outside the Chinese locale, the country, state, city and big address fields
                    // map one to one onto the form.
                    if (!TextUtils.isEmpty(expressAddress.getCountry())) {
                        binding.countryField.setText(expressAddress.getCountry());
                    }

                    if (!TextUtils.isEmpty(expressAddress.getState())) {
                        binding.provinceField.setText(expressAddress.getState());
                    }

                    if (!TextUtils.isEmpty(expressAddress.getCity())) {
                        binding.cityField.setText(expressAddress.getCity());
                    }

                    if (!TextUtils.isEmpty(expressAddress.getBigAddress())) {
                        binding.areaField.setText(expressAddress.getBigAddress());
                    }
                    if (!TextUtils.isEmpty(expressAddress.getSmallAddress())) {
                        binding.streetField.setText(expressAddress.getSmallAddress());
                    }
                }
            }
        }
    }

    /**
     * All eight fields, including country code and phone, must be non-empty for the submit button
     * to be enabled; whitespace counts as text.
     */
    private void checkButtonStatus() {
        if (TextUtils.isEmpty(binding.nameField.getText().toString())
                || TextUtils.isEmpty(binding.countryField.getText().toString())
                || TextUtils.isEmpty(binding.provinceField.getText().toString())
                || TextUtils.isEmpty(binding.cityField.getText().toString())
                || TextUtils.isEmpty(binding.areaField.getText().toString())
                || TextUtils.isEmpty(binding.streetField.getText().toString())
                || TextUtils.isEmpty(binding.countryCodeField.getText().toString())
                || TextUtils.isEmpty(binding.phoneNumberField.getText().toString())) {
            binding.btnSubmit.setEnabled(false);
        } else {
            binding.btnSubmit.setEnabled(true);
        }

    }

    /**
     * Builds an order for exactly one unit of goodsInfo, with the address serialized as JSON
     * inside the OrderInfo, and submits it. Language is Chinese or English on both the order and
     * the address, following the current locale.
     */
    private void doRedeem() {
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setUserId(userStorage.getUserId());
        orderInfo.setNeedInvoice(false);
        orderInfo.setRedeemMethod(redeemMethod);
        orderInfo.setActivityId(activityId);
        if(LanguageManager.instance.isChinese()) {
            orderInfo.setLanguage(Language.CHINESE.getValue());
        }else {
            orderInfo.setLanguage(Language.ENGLISH.getValue());
        }
        ExpressAddress expressAddress = new ExpressAddress();
        expressAddress.setName(binding.nameField.getText().toString());
        if(LanguageManager.instance.isChinese()) {
            expressAddress.setLanguage(Language.CHINESE.getValue());
        }else {
            expressAddress.setLanguage(Language.ENGLISH.getValue());
        }
        // Both parses share one try. The country code is parsed first, and the phone number is
        // read from its digits only, so separators such as spaces or dashes are ignored.
        try {
            expressAddress.setCountryCode(Integer.valueOf(binding.countryCodeField.getText().toString()));
            expressAddress.setPhoneNo(Long.parseLong(binding.phoneNumberField.getText().toString().replaceAll("[^0-9]", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The five location fields are joined with no separator, e.g. country A and province B
        // start the string as AB.
        expressAddress.setBigAddress(binding.countryField.getText().toString()
                + binding.provinceField.getText().toString() +
                binding.cityField.getText().toString()
                + binding.areaField.getText().toString()
                + binding.streetField.getText().toString());
        // The address travels as a JSON string field of OrderInfo, not as a nested object.
        orderInfo.setExpressAddress(GsonUtil.getGson().toJson(expressAddress));

        OrderRequest orderRequest = new OrderRequest();
        orderRequest.setOrderInfo(orderInfo);
        OrderGoodsInfo orderGoodsInfo = new OrderGoodsInfo();
        orderGoodsInfo.setGoodsInfoId(goodsInfo.getId());
        // The quantity is fixed at 1 and the list always holds this single entry.
        orderGoodsInfo.setAmount(1);
        List<OrderGoodsInfo> orderGoodsInfoList = new LinkedList<>();
        orderGoodsInfoList.add(orderGoodsInfo);
        orderRequest.setOrderGoodsInfos(orderGoodsInfoList);

        PointManager.getInstance().submitOrderRequest(this, orderRequest, new ICallback<OrderRequest>() {
            @Override
            public void onResponse(OrderRequest result, Response resp) {
                // An unsuccessful response is passed to onFailure with the server message, so both
                // paths end in the same toast.
                if (!resp.isSuccessful()) {
                    onFailure(new Exception(resp.getMessage()));
                    return;
                }
                // Sends the BONUS_REFRESH tag before the success branch so listeners refresh for
                // both gift and points orders.
                ChannelEventTag.sendTag("BONUS_REFRESH");
                if(redeemMethod == RedeemMethod.GIFT.getValue()) {
                    Toast.makeText(BonusExchangeSubmitActivity.this.context.getApplicationContext(), com.base.strings.femometer.R.string.submit_success1, Toast.LENGTH_SHORT).show();
                    // Gift success routes to /app/main without finishing this activity.
                    ARouter.getInstance().build("/app/main").navigation();
                }else {
                    Toast.makeText(BonusExchangeSubmitActivity.this.context.getApplicationContext(), com.base.strings.femometer.R.string.redeem_suc, Toast.LENGTH_SHORT).show();
                    // Points success returns result code 445 to the caller and closes this screen.
                    setResult(445);
                    finish();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // Shows the throwable's message, which for a failed response is the server
                // message.
                Toast.makeText(BonusExchangeSubmitActivity.this.context.getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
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
        checkButtonStatus();
    }

    @Override
    protected String getPageName() {
        return "积分兑换页";
    }

    // Groups the digits in threes from the right, separated by '.'
    public String addThousandSeparatorForInteger(String number) {
        char[] array = number.toCharArray();
        StringBuilder sb = new StringBuilder();
        // i walks the digits from the right and j counts digits since the last dot; the i != 0
        // check prevents a leading dot, e.g. 123456 gives 123.456 and 1234567 gives 1.234.567.
        int i = array.length - 1, j = 0;
        while(i >= 0) {
            sb.insert(0, array[i]);
            j++;
            if (j == 3 && i != 0) {
                sb.insert(0, ".");
                j = 0;
            }
            i--;
        }

        return sb.toString();
    }
}
