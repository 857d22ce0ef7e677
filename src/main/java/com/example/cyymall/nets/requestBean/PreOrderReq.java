/*
 * Collects the inputs for an order pre-check: a header object, the chosen coupon numbers, a
 * balance flag, a points flag and a list of PromoBean items. The CREATOR's createFromParcel calls
 * the protected constructor, which rebuilds these five values from a Parcel, and writeToParcel
 * flattens them. The two sides have to agree on the type and position of every value.
 */
package com.example.cyymall.nets.requestBean;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.cyymall.nets.responseBean.cart.PromoBean;

import java.util.List;

/**
 * 结算参数.
 */
public class PreOrderReq implements Parcelable
{

    /**
     * Written with writeStringList and rebuilt with createStringArrayList, so a null list is
     * restored as null rather than as an empty list.
     */
    private List<String> selectCouponNoList;

    /**
     * Each boolean is parcelled as a single byte, 1 for true and 0 for false, and any nonzero byte
     * reads back as true.
     */
    private boolean balanceFlag;

    /**
     * Reads fields in exactly the order writeToParcel writes them: header, coupon numbers, the
     * balance and point flags, then the item list.
     */
    protected PreOrderReq(Parcel in)
    {
        headerVO = in.readParcelable(CategoryReq.class.getClassLoader());
        selectCouponNoList = in.createStringArrayList();
        balanceFlag = in.readByte() != 0;
        userPointFlag = in.readByte() != 0;
        // PromoBean's class loader is passed so the elements that writeList stored can be rebuilt
        // as PromoBean objects.
        itemVOList = in.readArrayList(PromoBean.class.getClassLoader());
    }

    public PreOrderReq()
    {
    }

    public static final Creator<PreOrderReq> CREATOR = new Creator<PreOrderReq>()
    {
        @Override
        public PreOrderReq createFromParcel(Parcel in)
        {
            return new PreOrderReq(in);
        }

        @Override
        public PreOrderReq[] newArray(int size)
        {
            return new PreOrderReq[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(headerVO, flags);
        dest.writeStringList(selectCouponNoList);
        dest.writeByte((byte) (balanceFlag ? 1 : 0));
        dest.writeByte((byte) (userPointFlag ? 1 : 0));
        dest.writeList(itemVOList);
    }

    public List<String> getSelectCouponNoList()
    {
        return selectCouponNoList;
    }

    public void setSelectCouponNoList(List<String> selectCouponNoList)
    {
        this.selectCouponNoList = selectCouponNoList;
    }

    public boolean isBalanceFlag()
    {
        return balanceFlag;
    }

    public void setBalanceFlag(boolean balanceFlag)
    {
        this.balanceFlag = balanceFlag;
    }

    public boolean isUserPointFlag()
    {
        return userPointFlag;
    }

    public void setUserPointFlag(boolean userPointFlag)
    {
        this.userPointFlag = userPointFlag;
    }

    /**
     * Declared after the accessors but still parcelled between balanceFlag and itemVOList, so the
     * parcel layout follows the read and write calls, not the declaration position.
     */
    private boolean userPointFlag;//使用积分


    private CategoryReq headerVO;

    public CategoryReq getHeaderVO()
    {
        return headerVO;
    }

    public void setHeaderVO(CategoryReq headerVO)
    {
        this.headerVO = headerVO;
    }

    private List<PromoBean> itemVOList;

    public List<PromoBean> getItemVOList()
    {
        return itemVOList;
    }

    public void setItemVOList(List<PromoBean> itemVOList)
    {
        this.itemVOList = itemVOList;
    }
}
