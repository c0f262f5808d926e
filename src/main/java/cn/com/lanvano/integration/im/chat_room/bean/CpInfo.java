/*
 * Plain holder for one CP record: ids, name, status codes, times, values, promoter, respondent and
 * remarks, each behind a getter and setter. With only the default constructor, each int field
 * reads 0 and each String reads null until its setter runs.
 */
package cn.com.lanvano.integration.im.chat_room.bean;

import java.io.Serializable;

public class CpInfo implements Serializable {

    private int cpId;

    private String cpName;

    private int cpStatus;

    /**
     * intiTime is an int while statusTime is a String, so the two times come in different forms
     * and can't be compared without parsing.
     */
    private int intiTime;

    private int intiValue;

    private int openStatus;

    /**
     * promoter and respondent are int ids, unlike the String ids used by the gift and guard beans.
     */
    private int promoter;

    private int recordId;

    /**
     * recordStatus is a String, while cpStatus and openStatus are ints.
     */
    private String recordStatus;

    private String remarks;

    private int respondent;

    private String statusTime;

    public int getCpId() {
        return cpId;
    }

    public String getCpName() {
        return cpName;
    }

    public int getCpStatus() {
        return cpStatus;
    }

    public int getIntiTime() {
        return intiTime;
    }

    public int getIntiValue() {
        return intiValue;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public int getPromoter() {
        return promoter;
    }

    public int getRecordId() {
        return recordId;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getRespondent() {
        return respondent;
    }

    public String getStatusTime() {
        return statusTime;
    }

    public void setCpId(int cpId) {
        this.cpId = cpId;
    }

    public void setCpName(String cpName) {
        this.cpName = cpName;
    }

    public void setCpStatus(int cpStatus) {
        this.cpStatus = cpStatus;
    }

    public void setIntiTime(int intiTime) {
        this.intiTime = intiTime;
    }

    public void setIntiValue(int intiValue) {
        this.intiValue = intiValue;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public void setPromoter(int promoter) {
        this.promoter = promoter;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRespondent(int respondent) {
        this.respondent = respondent;
    }

    public void setStatusTime(String statusTime) {
        this.statusTime = statusTime;
    }
}
