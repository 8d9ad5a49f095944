/*
 * Mutable request holder for a meter reading: a string reading id, an int park id and a list of
 * detail entries. Each entry is the static nested bean below, which holds its own id, a type code
 * and a use number, all as strings.
 */
package com.jk.industrialpark.bean.httpRequestBeans;

import java.util.List;

public class HttpMeterReadingBean {

    private String meterReadingId;
    private int parkId;
    /**
     * This is null until setMeterReadingDetailList is called, and the getter and setter pass the
     * list reference itself without copying it, so changes made through either side are shared.
     */
    private List<MeterReadingDetailListBean> meterReadingDetailList;

    public String getMeterReadingId() {
        return meterReadingId;
    }

    public void setMeterReadingId(String meterReadingId) {
        this.meterReadingId = meterReadingId;
    }

    public List<MeterReadingDetailListBean> getMeterReadingDetailList() {
        return meterReadingDetailList;
    }

    public void setMeterReadingDetailList(List<MeterReadingDetailListBean> meterReadingDetailList) {
        this.meterReadingDetailList = meterReadingDetailList;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    /**
     * Because the class is static, entries can be created without an enclosing
     * HttpMeterReadingBean instance.
     */
    public static class MeterReadingDetailListBean {

        private String meterReadingDetailId;//明细信息的主键ID
        private String typeCode;
        /**
         * The use number is held as a String, and this bean does no numeric parsing or validation
         * of it.
         */
        private String useNumber;

        public String getUseNumber() {
            return useNumber;
        }

        public void setUseNumber(String useNumber) {
            this.useNumber = useNumber;
        }

        public String getMeterReadingDetailId() {
            return meterReadingDetailId;
        }

        public void setMeterReadingDetailId(String meterReadingDetailId) {
            this.meterReadingDetailId = meterReadingDetailId;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }
    }
}
