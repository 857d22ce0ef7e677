/*
 * Stateless static helpers that shape server beans for the mall's screens. They toggle single
 * selection over lists of groups, sites, categories, specs and other items; flatten and filter
 * cart promotion lists into selected or pickup-ready items; convert province, city and county
 * trees into wheel-picker entities; and build display strings for prices, phone masks,
 * comma-joined URLs and Chinese addresses. Most methods change the select flags on the beans
 * passed in rather than copying them, so later readers such as getSiteSelect, getSpec or
 * getNoPromoSelectList see those changes. Null or empty input usually gives an empty list, zero,
 * false, -1 or null, but notCanRefund, getUrl, setReserveSelectAll and the getYsData/getPtData
 * family expect a non-null list.
 */
package com.example.cyymall.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.example.cyymall.nets.requestBean.AllReserveCommodity;
import com.example.cyymall.nets.responseBean.address.CityBean;
import com.example.cyymall.nets.responseBean.address.CountyBean;
import com.example.cyymall.nets.responseBean.address.ProvinceBean;
import com.example.cyymall.nets.responseBean.cart.CartCountBean;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.nets.responseBean.cart.PromoSelectBean;
import com.example.cyymall.nets.responseBean.commodity.CategoryAndGroupBean;
import com.example.cyymall.nets.responseBean.commodity.CategoryBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityGroupBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityTypeBean;
import com.example.cyymall.nets.responseBean.commodity.GroupBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.responseBean.commodity.TagCommodityBean;
import com.example.cyymall.nets.responseBean.commodity.ZoneTagBean;
import com.example.cyymall.nets.responseBean.coupon.CouponSiteBean;
import com.example.cyymall.nets.responseBean.delivery.TransportBean;
import com.example.cyymall.nets.responseBean.menu.MenuBean;
import com.example.cyymall.nets.responseBean.my.RechargeBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;
import com.example.cyymall.nets.responseBean.order.OrderPayBean;
import com.example.cyymall.nets.responseBean.pay.OrderStoreBean;
import com.example.cyymall.nets.responseBean.reserve.ReserveCommodity;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.ui.activity.map.AddressBean;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.PicOrVideoFile;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DataUtils {

    /**
     * Splits a free-form Chinese address into province, city and district with one regex of three
     * named groups; the first two groups are optional and lazy, and find() takes the first match
     * anywhere in the string. Example: "浙江省杭州市西湖区" yields {"浙江省","杭州市","西湖区"}. For "北京市朝阳区" the
     * city group would leave nothing for the mandatory area group, so it is skipped and area
     * becomes "朝阳区". Returns null when nothing matches.
     */
    public static String[] splitAddress(String address) {
        String regex = "(?<province>.+?省|.+?市|.+?自治区|.+?自治州)?" +
                "(?<city>.+?市|.+?县|.+?区)?" +
                "(?<area>.+?省|.+?市|.+?自治区|.+?自治州|.+?县|.+?区)";
        // 源地址
        Matcher matcher = Pattern.compile(regex).matcher(address);
        if (matcher.find()) {
            String[] result = new String[3];
            // Matcher.group(String) is only available from API 26. On older devices all three
            // slots stay null, none of the special cases below apply, and the caller gets {null,
            // null, null}.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // 省
                result[0] = matcher.group("province");
                // 市
                result[1] = matcher.group("city");
                // 区
                result[2] = matcher.group("area");
            }
            // For the four municipalities the province slot already holds the city name, so the
            // city slot is overwritten with the fixed district label even if the regex captured
            // something there; "北京市朝阳区" becomes {"北京市","市辖区","朝阳区"}.
            if ("北京市".equals(result[0]) || "上海市".equals(result[0]) || "天津市".equals(result[0]) || "重庆市".equals(result[0])) {
                result[1] = "市辖区";
            }

            // 特殊处理
            if ("重庆市".equals(result[0])) {
                // result[2] is non-null here because the area group is mandatory and result[0] can
                // only be set on API 26 or higher. Any Chongqing district containing "县" gets the
                // city level "县" instead of "市辖区".
                if (result[2].contains("县")) {
                    result[1] = "县";
                }
            }
            if ("海南省".equals(result[0])) {
                // The fixed label is used only when no city was captured, so an address that names
                // a city keeps that city.
                if (result[1] == null) {
                    result[1] = "省直辖县级行政区划";
                }
            }
            if ("新疆维吾尔自治区".equals(result[0])) {
                if (result[1] == null) {
                    result[1] = "自治区直辖县级行政区划";
                }
            }
            return result;
        }
        return null;
    }


    /**
     * double去掉末尾多余0
     *
     * @return
     */
    public static String formatDoubleRemoveZero(double num) {
        // 2.50 gives "2.5" and 100.0 gives "100", because toPlainString avoids "1E+2"; 0.1 gives "0.1".
        return BigDecimal.valueOf(num).stripTrailingZeros().toPlainString();
    }

    /**
     * matches() needs the whole string to fit, so "+8613812345678" or a number with spaces fails;
     * a null argument throws NullPointerException.
     */
    public static boolean validatePhoneNumber(String phoneNumber) {
        // A mainland mobile number: 11 digits starting with 1.
        return phoneNumber.matches("1\\d{10}");
    }

    /**
     * Accepts 6 to 20 characters made only of ASCII letters and digits, with at least one of each
     * enforced by the two lookaheads. "abc123" passes, "123456" fails for lack of a letter, and
     * "abc_123" fails on the underscore.
     */
    public static boolean validatePwdNumber(String phoneNumber) {
        String regex = "^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,20}$";
        return Pattern.matches(regex, phoneNumber);
    }

    /**
     * Keeps the first three and the last four characters of an 11-character string and replaces
     * the four in between, so "13812345678" becomes "138****5678". Any other length, or null, is
     * returned unchanged.
     */
    public static String hideMiddleFourNumbers(String phoneNumber) {
        if (phoneNumber == null || phoneNumber.length() != 11) {
            return phoneNumber;
        }
        return phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
    }

    /**
     * 切换分组选中状态
     */
    public static void setListSelectStatus(List<GroupBean> data, int position) {
        // Leaves exactly the item at position selected and clears all others. A position outside
        // 0..size-1 clears every item.
        if (data == null || data.size() == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                data.get(i).setSelect(true);
            } else {
                data.get(i).setSelect(false);
            }
        }
    }

    /**
     * 获取默认门店数据
     */
    public static SiteBean getSite(List<SiteBean> siteData) {
        // Picks a default site and sets its select flag, but does not clear the flags of the other
        // sites. If an earlier site was already selected, getSiteSelect returns that one, because
        // it scans in list order.
        if (siteData == null || siteData.size() == 0) {
            return null;
        }
        // A lone site wins whatever its distribution mode is.
        if (siteData.size() == 1) {
            // 只有一个门店时
            siteData.get(0).setSelect(true);
            return siteData.get(0);
        }

        // Otherwise the first site whose distribution mode is "0" wins; with modes ["1","0","0"]
        // index 1 is selected and returned. If no site has mode "0", it falls back to the first
        // site.
        for (int i = 0; i < siteData.size(); i++) {
            if ("0".equals(siteData.get(i).getDistributionMode())) {
                siteData.get(i).setSelect(true);
                return siteData.get(i);
            }
        }
        siteData.get(0).setSelect(true);
        return siteData.get(0);
    }

    /**
     * 切换门店状态
     */
    public static void setSiteSelect(List<SiteBean> data, int position) {
        // Same single-selection rule as setListSelectStatus, applied to sites; an out-of-range
        // position leaves every site unselected.
        if (data == null || data.size() == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                data.get(i).setSelect(true);
            } else {
                data.get(i).setSelect(false);
            }
        }
    }

    /**
     * 获取选中门店数据
     */
    public static SiteBean getSiteSelect(List<SiteBean> siteData) {
        // Returns the first site with its select flag set, in list order, or null when none is
        // selected. This pairs with setSiteSelect and getSite.
        if (siteData == null || siteData.size() == 0) {
            return null;
        }
        for (int i = 0; i < siteData.size(); i++) {
            if (siteData.get(i).isSelect()) {
                return siteData.get(i);
            }
        }
        return null;
    }

    /**
     * 根据位置改变分类选中状态
     */
    public static void setCategorySelect(List<CategoryBean> data, int position) {
        // Selection by index, with the same rule as setListSelectStatus.
        if (data == null || data.size() == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (position == i) {
                data.get(i).setSelect(true);
            } else {
                data.get(i).setSelect(false);
            }
        }
    }


    /**
     * 根据一级分类定位到分类数据的某一条
     */
    public static void setCategorySelectById(List<CategoryBean> data, int id) {
        // Selects by id rather than by index, so every category whose id equals id is marked. If
        // no id matches, all categories are cleared.
        if (data == null || data.size() == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == id) {
                data.get(i).setSelect(true);
            } else {
                data.get(i).setSelect(false);
            }
        }
    }

    /**
     * 根据categoryId获取分类位置
     *
     * @param data
     * @param id
     * @return
     */
    public static int getCategoryPosition(List<CategoryBean> data, int id) {
        // Returns the index of the first category with this id. It returns 0 for a null or empty
        // list and also when the id is missing, so a caller cannot tell "not found" from "first
        // item".
        if (data == null || data.size() == 0) {
            return 0;
        }
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == id) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 根据位置改变分组选中状态
     */
    public static void setGroupSelect(List<CommodityGroupBean> data, int position) {
        // Index-based single selection for commodity groups; an out-of-range position clears them
        // all.
        if (data == null || data.size() == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (position == i) {
                data.get(i).setSelect(true);
            } else {
                data.get(i).setSelect(false);
            }
        }
    }

    /**
     * 根据位置改变配送方式选中状态
     */
    public static void setPackageSelect(List<TransportBean> data, int position) {
        // Index-based single selection for delivery methods, with the same out-of-range behaviour.
        if (data == null || data.size() == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (position == i) {
                data.get(i).setSelect(true);
            } else {
                data.get(i).setSelect(false);
            }
        }
    }

    /**
     * 获取指定选中id位置
     *
     * @param data
     * @param id
     * @return
     */
    public static int getGroupPositionById(List<CommodityGroupBean> data, int id) {
        // Same lookup as getCategoryPosition for groups, with the same 0 fallback when the id is
        // absent.
        if (data == null || data.size() == 0) {
            return 0;
        }
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == id) {
                return i;
            }
        }
        return 0;
    }

    public static void setShopSelect(List<ShopBean> data, ShopBean shopBean) {
        // A null shopBean returns before any flag is touched, so the previous selection is kept.
        if (data == null || data.size() == 0 || shopBean == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            // Matches by id rather than by reference, so a shop bean from another list with the
            // same id still selects the right entry.
            if (shopBean.getId() == data.get(i).getId()) {
                data.get(i).setSelect(true);
            } else {
                data.get(i).setSelect(false);
            }
        }
    }

    /**
     * 过滤数字 保留两位小数
     */
    public static String formatDouble(double price) {
        // The sign is dropped before formatting, so -3.456 gives "3.46" and 12.5 gives "12.50".
        // String.format uses the default locale, so the decimal separator follows the device
        // settings.
        price = Math.abs(price);
        String result = String.format("%.2f", price);
        return result;
    }

    /**
     * 过滤数字 保留六位小数
     */
    public static String formatDouble6(double price) {
        // Same as formatDouble with six decimals: -0.1 gives "0.100000".
        price = Math.abs(price);
        String result = String.format("%.6f", price);
        return result;
    }


    /**
     * 获取select true数量
     *
     * @param data
     * @return
     */
    public static int getNum(List<PromoBean> data) {
        // Counts top-level items with the select flag set; sub-items in limitSplitSubList are not
        // looked at.
        if (data == null || data.size() == 0) {
            return 0;
        }
        int num = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getSelectFlag()) {
                num++;
            }
        }
        return num;
    }

    /**
     * 获取select true数量 and status数量
     *
     * @param data
     * @return
     */
    public static int getReserveNum(List<PromoBean> data) {
        if (data == null || data.size() == 0) {
            return 0;
        }
        int num = 0;
        for (int i = 0; i < data.size(); i++) {
            // Counts only items that are selected and also have status 0. The result equals the
            // size of getReserveSelectList for the same list.
            if (data.get(i).getSelectFlag() && data.get(i).getStatus() == 0) {
                num++;
            }
        }
        return num;
    }

    /**
     * 获取全选状态
     *
     * @return
     */
    public static boolean getFlag(List<PromoSelectBean> data,List<PromoBean> data1) {
        // Merges every group's items with the loose items and reports true only when there is at
        // least one item and all are selected. Each group's getList() must be non-null, because
        // addAll on null throws. Example: two selected grouped items plus one unselected loose
        // item gives false.
        List<PromoBean> list = new ArrayList<>();
        if (data!=null){
            for (PromoSelectBean bean : data) {
                list.addAll(bean.getList());
            }
        }
        if (data1!=null){
            list.addAll(data1);
        }
        if (list.size() == 0) {
            return false;
        }
        boolean flag = true;
        // The loop keeps going after the first unselected item; the result is the same as stopping
        // early.
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).getSelectFlag()) {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * 获取全选状态
     *
     * @return
     */
    public static boolean getFlag(List<PromoBean> data) {
        // Only status-0 items can make the result false, so [status 0 selected, status 1
        // unselected] gives true. A non-empty list whose items all have a non-zero status also
        // gives true.
        List<PromoBean> list = new ArrayList<>();
        if (data!=null){
            list.addAll(data);
        }
        if (list.size() == 0) {
            return false;
        }
        boolean flag = true;
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).getSelectFlag() && list.get(i).getStatus() == 0) {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * 获取兑换数量
     *
     * @param data
     * @param promoBean
     * @return
     */
    public static int getExchangeNum(List<PromoBean> data, PromoBean promoBean) {
        // Counts items whose itemGoodFlag is not "normal" and equals promoBean's flag. With flags
        // ["normal","x","x","y"] and promoBean flag "x" it returns 2; a "normal" promoBean always
        // gets 0. promoBean's flag must be non-null whenever the list holds a non-normal item.
        if (data == null || data.size() == 0) {
            return 0;
        }
        int num = 0;
        for (int i = 0; i < data.size(); i++) {
            if (!"normal".equals(data.get(i).getItemGoodFlag())) {
                if (promoBean.getItemGoodFlag().equals(data.get(i).getItemGoodFlag())) {
                    num++;
                }
            }
        }
        return num;
    }

    /**
     * 获取非促销选中数据
     */
    public static List<PromoBean> getNoPromoSelectList(List<PromoBean> list) {
        // An item with a non-empty limitSplitSubList is replaced by its selected sub-items, and
        // the parent's own flag is ignored. Other items are kept only when selected themselves.
        // Example: a parent with sub-items [selected, unselected] contributes one entry.
        List<PromoBean> selectList = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return new ArrayList<>();
        }
        for (PromoBean bean : list) {
            if (bean.getLimitSplitSubList() != null && bean.getLimitSplitSubList().size() > 0) {
                for (PromoBean promoBean : bean.getLimitSplitSubList()) {
                    if (promoBean.getSelectFlag()) {
                        selectList.add(promoBean);
                    }
                }
            } else {
                if (bean.getSelectFlag()) {
                    selectList.add(bean);
                }
            }
        }
        return selectList;
    }

    /**
     * 获取所有非促销数据
     *
     * @param list
     * @return
     */
    public static List<PromoBean> getAllNoPromoSelectList(List<PromoBean> list) {
        // Returns a new list holding the same bean objects, so changing a bean through the result
        // also changes it in the input.
        List<PromoBean> selectList = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return new ArrayList<>();
        }
        for (PromoBean bean : list) {
            selectList.add(bean);
        }
        return selectList;
    }

    /**
     * 获取所有促销数据
     */
    public static List<PromoBean> getAllPromoSelectList(List<PromoSelectBean> selectList) {
        // Flattens all groups into one list. A split parent is replaced by all of its sub-items
        // whatever their selection; other items are added as they are.
        List<PromoBean> list = new ArrayList<>();
        if (selectList == null || selectList.size() == 0) {
            return new ArrayList<>();
        }
        for (PromoSelectBean bean : selectList) {
            List<PromoBean> promoBeanList = bean.getList();
            for (PromoBean promoBean : promoBeanList) {
                if (promoBean.getLimitSplitSubList() != null && promoBean.getLimitSplitSubList().size() > 0) {
                    for (PromoBean promoBean1 : promoBean.getLimitSplitSubList()) {
                        list.add(promoBean1);
                    }
                } else {
                    list.add(promoBean);
                }
            }
        }
        return list;
    }

    /**
     * 获取促销选中数据
     */
    public static List<PromoBean> getPromoSelectList(List<PromoSelectBean> selectList) {
        // Same flattening as getAllPromoSelectList but keeps only selected entries. It is the
        // grouped counterpart of getNoPromoSelectList.
        List<PromoBean> list = new ArrayList<>();
        if (selectList == null || selectList.size() == 0) {
            return new ArrayList<>();
        }
        for (PromoSelectBean bean : selectList) {
            List<PromoBean> promoBeanList = bean.getList();
            for (PromoBean promoBean : promoBeanList) {
                if (promoBean.getLimitSplitSubList() != null && promoBean.getLimitSplitSubList().size() > 0) {
                    for (PromoBean promoBean1 : promoBean.getLimitSplitSubList()) {
                        if (promoBean1.getSelectFlag()) {
                            list.add(promoBean1);
                        }
                    }
                } else {
                    if (promoBean.getSelectFlag()) {
                        list.add(promoBean);
                    }
                }
            }
        }
        return list;
    }

    /**
     * 获取预定子数据
     */
    public static List<PromoBean> getReserveSelectList(List<PromoBean> selectList) {
        // Keeps items that are both selected and in status 0, the same test getReserveNum counts.
        List<PromoBean> list = new ArrayList<>();
        if (selectList == null || selectList.size() == 0) {
            return new ArrayList<>();
        }
        for (PromoBean promoBean : selectList) {
            if (promoBean.getSelectFlag() && promoBean.getStatus() == 0) {
                list.add(promoBean);
            }
        }
        return list;
    }

    /**
     * 设置字符串大小
     */
    public static SpannableString setDataSize(int saleType, int size, String text) {
        // A color of 0 means no colour span is added.
        return setDataSize(saleType, size, text, 0);
    }

    /**
     * 设置字符串大小
     */
    public static SpannableString setDataSize(int saleType, int size, String text, int color) {
        // Builds "仅剩" + number + text; saleType 5 with text "件" gives "仅剩5件". The number is what
        // gets resized.
        String number = "仅剩" + saleType + text;
        int length = 0;
        // The string form of an int is never empty, so length is always its character count: 1 for
        // 5, 3 for -12 (the minus sign is included in the span).
        if (TextUtils.isEmpty(saleType + "")) {
            length = 0;
        } else {
            length = (saleType + "").length();
        }
        SpannableString ss = new SpannableString(number);
        // 设置字号，第一个参数表示大小，第二个参数表示单位是否为dp
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true);
        // 只改变数字部分的字号
        int startLength = 2;
        int endLength = 2 + length;
        // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge out of the span.
        ss.setSpan(ass, startLength, endLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Because 0 means no colour, a fully transparent black (0x00000000) cannot be requested.
        if (color != 0) {
            ForegroundColorSpan colorAddress = new ForegroundColorSpan(color);
            ss.setSpan(colorAddress, startLength, endLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * 设置价格显示
     */
    public static SpannableString setPriceData(double price, int size) {
        // The span length comes from splitting the raw Double.toString text on the first dot. For
        // 12.5, "¥12.5" splits to "¥12", so length is 3.
        String[] strings = ("¥" + price).split("\\.");
        int length = 0;
        if (strings == null && strings.length == 0) {
            length = 0;
        } else {
            length = strings[0].length();
        }
        // The displayed text uses formatDouble, so 12.5 shows as "¥12.50". The span [1,4) then
        // covers "12.", which are the characters right after the currency sign.
        SpannableString ss = new SpannableString("¥" + formatDouble(price));
        // 设置字号，第一个参数表示大小，第二个参数表示单位是否为dp
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true);
        // 从货币符号后开始改变字号
        int startLength = 1;
        int endLength = 1 + length;
        // INCLUSIVE_INCLUSIVE means text inserted later at either edge of the span is enlarged
        // too.
        ss.setSpan(ass, startLength, endLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return ss;
    }

    /**
     * 更改规格状态
     *
     * @param data
     * @param position
     */
    public static void setSpec(List<SpecBean> data, int position) {
        // Index-based single selection for specs; an out-of-range position clears them all.
        if (data == null || data.size() == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (position == i) {
                data.get(i).setSelect(true);
            } else {
                data.get(i).setSelect(false);
            }
        }
    }

    /**
     * 设置属性进行商品活动显示
     *
     * @param data
     * @param isReserve
     */
    public static void setSpecData(List<SpecBean> data, boolean isReserve) {
        // Sets the same reserve flag on every spec and leaves the select flags alone.
        if (data == null || data.size() == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setReserve(isReserve);
        }
    }

    /**
     * 获取当前选中规格
     *
     * @param data
     * @return
     */
    public static SpecBean getSpec(List<SpecBean> data) {
        // Returns the first selected spec, or null when none is selected; setSpec keeps at most
        // one selected.
        if (data == null || data.size() == 0) {
            return null;
        }
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelect()) {
                return data.get(i);
            }
        }
        return null;
    }

    /**
     * Flips the selection of one item and leaves the others alone, which allows multi-selection,
     * unlike the set*Select helpers. The position must be within 0..size-1, otherwise get()
     * throws.
     */
    public static void setStore(List<OrderDetailItemBean> data, int position) {
        if (data == null || data.size() == 0) {
            return;
        }
        data.get(position).setSelect(!data.get(position).isSelect());
    }

    /**
     * 获取全选状态
     *
     * @param data
     * @return
     */
    public static boolean getSelectStatus(List<OrderDetailItemBean> data) {
        // True only for a non-empty list in which every item is selected; an empty list counts as
        // not all selected.
        if (data == null || data.size() == 0) {
            return false;
        }
        boolean isSelectAll = true;
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).isSelect()) {
                isSelectAll = false;
            }
        }
        return isSelectAll;
    }

    /**
     * True when any item's refund info is exactly "退款中". An empty list gives false; a null list
     * throws.
     */
    public static boolean notCanRefund(List<OrderDetailItemBean> data) {
        boolean notCanRefund = false;
        for (int i = 0; i < data.size(); i++) {
            if ("退款中".equals(data.get(i).getRefundInfo())) {
                notCanRefund = true;
            }
        }
        return notCanRefund;
    }

    /**
     * 获取可退款的商品
     *
     * @param data
     * @return
     */
    public static List<OrderDetailItemBean> getCanRefundList(List<OrderDetailItemBean> data) {
        // Keeps items whose refund info is null or empty, because TextUtils.isEmpty treats both
        // the same.
        if (data == null || data.size() == 0) {
            return new ArrayList<>();
        }
        List<OrderDetailItemBean> list = new ArrayList<>();
        for (OrderDetailItemBean bean : data) {
            if (TextUtils.isEmpty(bean.getRefundInfo())) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * 获取url集合
     *
     * @param pics
     * @return
     */
    public static String getUrl(List<String> pics) {
        // Joins the entries with commas and no trailing comma: ["a","b"] gives "a,b", and an empty
        // list gives "". A null entry is appended as "null".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < pics.size(); i++) {
            if (i == pics.size() - 1) {
                sb.append(pics.get(i));
            } else {
                sb.append(pics.get(i) + ",");
            }
        }
        return sb.toString();
    }

    /**
     * 获取url列表
     *
     * @param url
     * @return
     */
    public static List<String> getUrls(String url) {
        // Reverses getUrl. A null or empty string gives an empty list, and a string without commas
        // becomes a one-element list.
        if (TextUtils.isEmpty(url)) {
            return new ArrayList<>();
        }
        List<String> urlList = new ArrayList<>();
        if (!url.contains(",")) {
            urlList.add(url);
            return urlList;
        }
        // String.split drops trailing empty parts, so "a,b," gives [a,b], while "a,,b" gives
        // [a,"",b] and ",a" gives ["",a].
        String[] strings = url.split(",");
        for (int i = 0; i < strings.length; i++) {
            urlList.add(strings[i]);
        }
        return urlList;
    }

    /**
     * 获取选中的数据
     *
     * @param data
     * @return
     */
    public static List<PromoBean> getDeleteStore(List<PromoBean> data) {
        // Keeps top-level items with the select flag set. Unlike getNoPromoSelectList it does not
        // expand limitSplitSubList.
        if (data == null || data.size() == 0) {
            return new ArrayList<>();
        }
        List<PromoBean> list = new ArrayList<>();
        for (PromoBean bean : data) {
            if (bean.getSelectFlag()) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * 判断是否在分类分组范围内
     *
     * @param data
     * @param categoryId
     * @param groupId
     * @return
     */
    public static boolean isInTheGroup(List<CategoryAndGroupBean> data, int categoryId, int groupId) {
        if (data == null || data.size() == 0) {
            return false;
        }
        for (CategoryAndGroupBean bean : data) {
            // A groupId of 0 matches any group within the category. With the single entry (3,7):
            // (3,0) is true, (3,7) is true and (3,8) is false.
            if (categoryId == bean.getCategoryId() && groupId == 0) {
                return true;
            }
            if (categoryId == bean.getCategoryId() && groupId == bean.getGroupId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取收藏类型id
     *
     * @param data
     * @return
     */
    public static int getGroupId(List<GroupBean> data) {
        // Returns the id of the first group named "我的收藏", or -1 when the list is null, empty or
        // has no such group.
        if (data == null || data.size() == 0) {
            return -1;
        }
        for (int i = 0; i < data.size(); i++) {
            if ("我的收藏".equals(data.get(i).getGroupName())) {
                return data.get(i).getId();
            }
        }
        return -1;
    }

    /**
     * 判断是否全选
     *
     * @param data
     * @return
     */
    public static boolean isSelectAll(List<CommodityBean> data) {
        // Returns false as soon as one item is unselected; an empty list is never "all selected".
        if (data == null || data.size() == 0) {
            return false;
        }
        for (CommodityBean bean : data) {
            if (!bean.isSelect()) {
                // 有一个没有选中就是非全部选中
                return false;
            }
        }
        return true;
    }


    /**
     * 根据位置改变专区标签选中状态
     */
    public static void setZoneSelect(List<ZoneTagBean> data, int position) {
        // Index-based single selection for zone tags; an out-of-range position clears them all.
        if (data == null || data.size() == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                data.get(i).setSelect(true);
            } else {
                data.get(i).setSelect(false);
            }
        }
    }

    /**
     * 超过六条时取前五条数据，并加上更多
     *
     * @param data
     * @return
     */
    public static List<ZoneTagBean> getZoneData(List<ZoneTagBean> data) {
        if (data == null || data.size() == 0) {
            return new ArrayList<>();
        }
        // Six or fewer tags are returned as the same list instance, not a copy.
        if (data.size() <= 6) {
            return data;
        }
        List<ZoneTagBean> list = new ArrayList<>();
        // Only the first five tags are copied. With eight tags, five are copied and the "更多" entry
        // is appended below, so the result never has more than six entries.
        for (int i = 0; i < data.size(); i++) {
            if (i < 5) {
                list.add(data.get(i));
            }
        }
        // The synthetic entry has only its name and select flag set; its other fields keep
        // whatever ZoneTagBean's constructor gives them.
        ZoneTagBean bean = new ZoneTagBean();
        bean.setSelect(false);
        bean.setZoneTagName("更多");
        list.add(bean);
        return list;
    }

    /**
     * 获取被选中的商品
     *
     * @param data
     * @return
     */
    public static List<CommodityBean> getSelectCommodity(List<CommodityBean> data) {
        // Returns a new list of the selected commodities; null or empty input gives an empty list.
        List<CommodityBean> list = new ArrayList<>();
        if (data == null || data.size() == 0) {
            return list;
        }
        for (CommodityBean bean : data) {
            if (bean.isSelect()) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * 设置省份数据
     *
     * @param provinceData
     * @return
     */
    public static List<ProvinceEntity> getProvinceData(List<ProvinceBean> provinceData) {
        // Converts province, city and county trees into wheel-picker entities. Each city list and
        // each county list starts with a "请选择" placeholder whose code is empty, so index 0 in the
        // picker means nothing chosen yet. Example: a province with two cities produces a city
        // list of size 3.
        if (provinceData == null || provinceData.size() == 0) {
            return new ArrayList<>();
        }
        List<ProvinceEntity> provinceEntityList = new ArrayList<>();
        for (ProvinceBean provinceBean : provinceData) {
            ProvinceEntity provinceEntity = new ProvinceEntity();
            provinceEntity.setName(provinceBean.getName());
            provinceEntity.setCode(provinceBean.getCode());
            List<CityBean> children = provinceBean.getChildren();
            List<CityEntity> cityEntityList = new ArrayList<>();
            CityEntity cityEntity1 = new CityEntity();
            cityEntity1.setName("请选择");
            cityEntity1.setCode("");
            cityEntityList.add(cityEntity1);
            // Every province's children, and every city's children, must be non-null, because the
            // for-each loops throw NullPointerException on null.
            for (CityBean city : children) {
                CityEntity cityEntity = new CityEntity();
                cityEntity.setName(city.getName());
                cityEntity.setCode(city.getCode());
                List<CountyEntity> countyEntityList = new ArrayList<>();
                CountyEntity countyEntity1 = new CountyEntity();
                countyEntity1.setName("请选择");
                countyEntity1.setCode("");
                countyEntityList.add(countyEntity1);
                for (CountyBean county : city.getChildren()) {
                    CountyEntity countyEntity = new CountyEntity();
                    countyEntity.setName(county.getName());
                    countyEntity.setCode(county.getCode());
                    countyEntityList.add(countyEntity);
                }
                cityEntity.setCountyList(countyEntityList);
                cityEntityList.add(cityEntity);
            }
            provinceEntity.setCityList(cityEntityList);
            provinceEntityList.add(provinceEntity);
        }
        return provinceEntityList;
    }

    /**
     * 获取购物车数据
     *
     * @param data
     * @return
     */
    public static List<PromoBean> getCartData(List<PromoBean> data) {
        // Flattens one level. A split parent is replaced by all of its sub-items regardless of
        // selection, and other items are kept as they are.
        if (data == null || data.size() == 0) {
            return new ArrayList<>();
        }
        List<PromoBean> list = new ArrayList<>();
        for (PromoBean bean : data) {
            if (bean.getLimitSplitSubList() != null && bean.getLimitSplitSubList().size() > 0) {
                list.addAll(bean.getLimitSplitSubList());
            } else {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * 获取某些优惠券适用门店
     *
     * @param data
     * @return
     */
    public static String getSiteName(List<CouponSiteBean> data) {
        // Each store name is followed by two spaces, including the last one, so ["A","B"] gives "A
        // B  ".
        if (data == null || data.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (CouponSiteBean bean : data) {
            sb.append(bean.getStoreName() + "  ");
        }
        return sb.toString();
    }

    /**
     * Builds new GroupBean objects from menu entries, each unselected and with group type 1; id,
     * name and alias are copied across.
     */
    public static List<GroupBean> getGroupList(List<MenuBean> data) {
        if (data == null || data.size() == 0) {
            return new ArrayList<>();
        }
        List<GroupBean> list = new ArrayList<>();
        for (MenuBean bean : data) {
            GroupBean groupBean = new GroupBean();
            groupBean.setId(bean.getId());
            groupBean.setGroupName(bean.getGroupName());
            groupBean.setSelect(false);
            groupBean.setAlias(bean.getAlias());
            groupBean.setGroupType(1);
            list.add(groupBean);
        }
        return list;
    }


    /**
     * 充值选中
     *
     * @param rechargeBeans
     * @param position
     */
    public static void setRechargeSelect(List<RechargeBean> rechargeBeans, int position) {
        if (rechargeBeans == null || rechargeBeans.size() == 0) {
            return;
        }
        // A position past the end selects the first item and returns without clearing the others.
        // A negative position falls through to the loop and clears every item.
        if (position > rechargeBeans.size() - 1) {
            rechargeBeans.get(0).setSelect(true);
            return;
        }
        for (int i = 0; i < rechargeBeans.size(); i++) {
            if (position == i) {
                rechargeBeans.get(i).setSelect(true);
            } else {
                rechargeBeans.get(i).setSelect(false);
            }
        }
    }

    /**
     * 全部选中
     *
     * @param data
     * @param isSelect
     * @return
     */
    public static List<CommodityBean> setSelectAll(List<CommodityBean> data, boolean isSelect) {
        // Changes the input beans in place and returns a new list holding those same beans.
        List<CommodityBean> list = new ArrayList<>();
        if (data == null || data.size() == 0) {
            return list;
        }
        for (CommodityBean bean : data) {
            bean.setSelect(isSelect);
            list.add(bean);
        }
        return list;
    }


    /**
     * 获取商品数据
     *
     * @param data
     * @return
     */
    public static List<CommodityTypeBean> getCommodityData(List<CommodityBean> data, String zoneTagName, int num, String sortName, String sortSaleType, String sortPriceType) {
        if (data == null || data.size() == 0) {
            return new ArrayList<>();
        }
        List<CommodityTypeBean> list = new ArrayList<>();
        // A type-1 header row carrying the sort state is added only when the zone tag name is
        // non-empty and num equals 1. Then each commodity gets a type-2 row. Three commodities
        // with num 1 give four rows; with num 2 they give three.
        if (!TextUtils.isEmpty(zoneTagName) && num == 1) {
            CommodityTypeBean typeBean = new CommodityTypeBean();
            typeBean.setItemType(1);
            typeBean.setHasSort(true);
            typeBean.setSortName(sortName);
            typeBean.setSortSaleType(sortSaleType);
            typeBean.setSortPriceType(sortPriceType);
            typeBean.setZoneTagName(zoneTagName);
            list.add(typeBean);
        }
        for (CommodityBean commodityBean : data) {
            CommodityTypeBean typeBean = new CommodityTypeBean();
            typeBean.setItemType(2);
            typeBean.setCommodityBean(commodityBean);
            list.add(typeBean);
        }
        return list;
    }

    /**
     * 专区标签商品数据
     *
     * @param data
     * @return
     */
    public static List<CommodityTypeBean> getAllCommodityData(List<TagCommodityBean> data) {
        // For each tag it emits a type-1 header, a type-2 row per commodity and, when isMore is
        // true, a type-3 trailer, each tagged with the zone id and name. A tag with two
        // commodities and more=true produces four rows.
        if (data == null || data.size() == 0) {
            return new ArrayList<>();
        }
        List<CommodityTypeBean> list = new ArrayList<>();
        for (TagCommodityBean bean : data) {
            CommodityTypeBean typeBean = new CommodityTypeBean();
            typeBean.setItemType(1);
            typeBean.setZoneTagId(bean.getZoneTagId());
            typeBean.setZoneTagName(bean.getZoneTagName());
            list.add(typeBean);
            List<CommodityBean> searchSkuVOList = bean.getSearchSkuVOList();
            // When the commodity list is null the header is still added but the trailer is not,
            // even if isMore is true.
            if (searchSkuVOList != null) {
                for (CommodityBean commodityBean : searchSkuVOList) {
                    CommodityTypeBean typeBean1 = new CommodityTypeBean();
                    typeBean1.setItemType(2);
                    typeBean1.setZoneTagName(bean.getZoneTagName());
                    typeBean1.setZoneTagId(bean.getZoneTagId());
                    typeBean1.setCommodityBean(commodityBean);
                    list.add(typeBean1);
                }
                if (bean.isMore()) {
                    CommodityTypeBean typeBean1 = new CommodityTypeBean();
                    typeBean1.setItemType(3);
                    typeBean1.setZoneTagName(bean.getZoneTagName());
                    typeBean1.setZoneTagId(bean.getZoneTagId());
                    list.add(typeBean1);
                }
            }
        }
        return list;
    }

    /**
     * 设置地址选中状态
     *
     * @param addressBeans
     * @param position
     */
    public static void setAddressSelect(List<AddressBean> addressBeans, int position) {
        // Index-based single selection for addresses; an out-of-range position clears them all.
        if (addressBeans == null || addressBeans.size() == 0) {
            return;
        }
        for (int i = 0; i < addressBeans.size(); i++) {
            if (i == position) {
                addressBeans.get(i).setSelect(true);
            } else {
                addressBeans.get(i).setSelect(false);
            }
        }
    }

    /**
     * 获取支付方式
     *
     * @param data
     * @return
     */
    public static String getPayType(List<OrderPayBean> data) {
        // Joins the payment descriptions with "|" and strips the final separator: ["A","B"] gives
        // "A|B". A null description appears as "null".
        if (data == null || data.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (OrderPayBean bean : data) {
            sb.append(bean.getPaymentSubTypeDesc() + "|");
        }
        if (TextUtils.isEmpty(sb)) {
            return "";
        }
        return sb.substring(0, sb.length() - 1).toString();
    }

    /**
     * 获取外部交易编号
     *
     * @param data
     * @return
     */
    public static String getOrderNum(List<OrderPayBean> data) {
        // Concatenates outer payment ids with no separator, skipping null, empty and the literal
        // string "null"; the ids "x" and "y" give "xy".
        if (data == null || data.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (OrderPayBean bean : data) {
            if (!TextUtils.isEmpty(bean.getOuterPaymentId()) && !"null".equals(bean.getOuterPaymentId())) {
                sb.append(bean.getOuterPaymentId());
            }
        }
        return sb.toString();
    }

    /**
     * True only for a non-empty list in which every item is selected.
     */
    public static boolean isReserveSelectAll(List<AllReserveCommodity> data) {
        if (data == null || data.size() == 0) {
            return false;
        }
        for (AllReserveCommodity bean : data) {
            if (!bean.isSelectFlag()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Changes every item in place and returns the same list instance; a null list throws.
     */
    public static List<AllReserveCommodity> setReserveSelectAll(List<AllReserveCommodity> data, boolean isSelectAll) {
        for (AllReserveCommodity commodity : data) {
            commodity.setSelectFlag(isSelectAll);
        }
        return data;
    }

    /**
     * 获取ydcNum大于0的商品数量
     *
     * @param data
     * @return
     */
    public static int haveYdCommodity(List<AllReserveCommodity> data) {
        // Counts the commodities whose ydcNum is greater than zero.
        if (data == null || data.size() == 0) {
            return 0;
        }
        int num = 0;
        for (AllReserveCommodity commodity : data) {
            if (commodity.getYdcNum() > 0) {
                num++;
            }
        }
        return num;
    }

    /**
     * 获取预约选中商品
     *
     * @param data
     * @return
     */
    public static List<AllReserveCommodity> getCommoditySelectList(List<AllReserveCommodity> data) {
        // Returns a new list of the selected reserve commodities; null or empty input gives an
        // empty list.
        if (data == null || data.size() == 0) {
            return new ArrayList<>();
        }
        List<AllReserveCommodity> list = new ArrayList<>();
        for (AllReserveCommodity bean : data) {
            if (bean.isSelectFlag()) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * 预约下单数据整合
     *
     * @param data
     * @return
     */
    public static List<PromoBean> getPayData(List<ReserveCommodity> data) {
        // Creates a fresh PromoBean for each reserved commodity, copying SKU code, quantity and
        // unit, and tags it "advance.take". That is the same flag getYsData and getPtData use to
        // send items to the direct-purchase side.
        if (data == null || data.size() == 0) {
            return new ArrayList<>();
        }
        List<PromoBean> list = new ArrayList<>();
        for (ReserveCommodity reserveCommodity : data) {
            PromoBean bean = new PromoBean();
            bean.setSkuCode(reserveCommodity.getSkuCode());
            bean.setSkuQty(reserveCommodity.getNum());
            bean.setSkuSaleUnit(reserveCommodity.getSkuSaleUnit());
            bean.setItemGoodFlag("advance.take");
            // The advance-arrive id is set only when the source id is non-empty, so otherwise it
            // keeps PromoBean's default.
            if (!TextUtils.isEmpty(reserveCommodity.getId())) {
                // 提货用
                bean.setAdvanceArriveItemId(reserveCommodity.getId());
            }
            list.add(bean);
        }
        return list;
    }

    /**
     * 获取可以提货的预约商品
     *
     * @param data
     * @return
     */
    public static List<PromoBean> getReserveList(List<PromoBean> data) {
        // Keeps status-0 items whatever their selection, unlike getReserveSelectList, which also
        // requires the select flag.
        List<PromoBean> list = new ArrayList<>();
        if (data == null) {
            return new ArrayList<>();
        }
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getStatus() == 0) {
                list.add(data.get(i));
            }
        }
        return list;
    }

    /**
     * 获取订单预售商品
     *
     * @param data
     * @return
     */
    public static List<OrderStoreBean> getYsData(List<OrderStoreBean> data) {
        // Keeps pre-sale items that are not "advance.take". getPtData applies the exact opposite
        // test, so each item lands in exactly one of the two lists. The input list must be
        // non-null.
        if (data.size() == 0) {
            return new ArrayList<>();
        }
        List<OrderStoreBean> list = new ArrayList<>();
        for (OrderStoreBean bean : data) {
            if (bean.isPreSaleFlag() && !"advance.take".equals(bean.getItemGoodFlag())) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * 获取订单预售商品数据
     *
     * @param data
     * @return
     */
    public static List<OrderStoreBean> getOrderDetailYsData(List<OrderDetailItemBean> data) {
        // Same split as getYsData for order-detail items, but each output bean carries only the
        // image URL.
        if (data.size() == 0) {
            return new ArrayList<>();
        }
        List<OrderStoreBean> list = new ArrayList<>();
        for (OrderDetailItemBean bean : data) {
            if (bean.getIsPreSale() && !"advance.take".equals(bean.getItemGoodFlag())) {
                OrderStoreBean orderStoreBean = new OrderStoreBean();
                orderStoreBean.setImgUrl(bean.getImgUrl());
                list.add(orderStoreBean);
            }
        }
        return list;
    }

    /**
     * 获得可以直接购买商品
     *
     * @param data
     * @return
     */
    public static List<OrderStoreBean> getPtData(List<OrderStoreBean> data) {
        // Keeps items that are "advance.take" or not pre-sale, the complement of getYsData; a
        // pre-sale "advance.take" item lands here.
        if (data.size() == 0) {
            return new ArrayList<>();
        }
        List<OrderStoreBean> list = new ArrayList<>();
        for (OrderStoreBean bean : data) {
            if ("advance.take".equals(bean.getItemGoodFlag()) || !bean.isPreSaleFlag()) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * 获取订单普通商品数据
     *
     * @param data
     * @return
     */
    public static List<OrderStoreBean> getOrderDetailPtData(List<OrderDetailItemBean> data) {
        // Complement of getOrderDetailYsData, again copying only the image URL into new beans.
        if (data.size() == 0) {
            return new ArrayList<>();
        }
        List<OrderStoreBean> list = new ArrayList<>();
        for (OrderDetailItemBean bean : data) {
            if ("advance.take".equals(bean.getItemGoodFlag()) || !bean.getIsPreSale()) {
                OrderStoreBean orderStoreBean = new OrderStoreBean();
                orderStoreBean.setImgUrl(bean.getImgUrl());
                list.add(orderStoreBean);
            }
        }
        return list;
    }


    /**
     * 获取视频数量
     *
     * @param data
     * @return
     */
    public static int getVideoNum(List<PicOrVideoFile> data) {
        // Counts files whose type is 1; getPicNum counts type 0, so files of any other type are
        // counted by neither.
        if (data == null || data.isEmpty()) {
            return 0;
        }
        int num = 0;
        for (PicOrVideoFile file : data) {
            if (file.getType() == 1) {
                num++;
            }
        }
        return num;
    }


    /**
     * 获取图片数量
     *
     * @param data
     * @return
     */
    public static int getPicNum(List<PicOrVideoFile> data) {
        // Counts files whose type is 0; null or empty input gives 0.
        if (data == null || data.isEmpty()) {
            return 0;
        }
        int num = 0;
        for (PicOrVideoFile file : data) {
            if (file.getType() == 0) {
                num++;
            }
        }
        return num;
    }


    /**
     * Same rule as hideMiddleFourNumbers: only an 11-character string is masked, as "138****5678".
     */
    public static String maskPhoneNumber(String phoneNum) {
        if (phoneNum == null || phoneNum.length() != 11) {
            return phoneNum;
        }
        return phoneNum.substring(0, 3) + "****" + phoneNum.substring(7);
    }


    public static String maskPhoneNumberAll(String phoneNumber) {
        // Strings shorter than three characters, and null, are returned unchanged; a string of
        // exactly three has nothing to mask.
        if (phoneNumber == null || phoneNumber.length() < 3) {
            return phoneNumber;
        }
        StringBuilder maskedNumber = new StringBuilder(phoneNumber.substring(0, 3));

        // Each character after the first three becomes one asterisk, so the length is kept:
        // "13812345678" gives "138********".
        for (int i = 0; i < phoneNumber.length() - 3; i++) {
            maskedNumber.append("*");
        }

        return maskedNumber.toString();
    }

    /**
     * 判断商品是否在购物车中
     *
     * @param data
     * @param skuCode
     * @return
     */
    public static int isInCart(List<CartCountBean> data, String skuCode) {
        // Returns the count of the first cart entry whose SKU code equals skuCode, or 0 when it is
        // not found or the input is empty. An entry with a count of zero also gives 0.
        if (data == null || data.isEmpty() || TextUtils.isEmpty(skuCode)) {
            return 0;
        }
        for (CartCountBean bean : data) {
            if (bean.getSkuCode().equals(skuCode)) {
                return bean.getCount();
            }
        }
        return 0;
    }

}
