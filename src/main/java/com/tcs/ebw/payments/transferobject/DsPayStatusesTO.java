package com.tcs.ebw.payments.transferobject;

import com.tcs.ebw.transferobject.EBWTransferObject;

import java.io.Serializable;
import java.util.Date;

/**
 * The DsPayStatuses Value Object contains Getters and Setters for all its attributes.
 */
public class DsPayStatusesTO  extends EBWTransferObject implements Serializable {
       
         /* Instance variables */ 
         private Double psttrxkey = null;
         /**
          * Every field starts null and stays null until its setter runs, so any getter may return
          * null. Numbers are boxed Double and dates are Date, so an unset value reads as null
          * rather than 0 or some fixed date. Callers that unbox a Double getter must check for
          * null first.
          */
         private Date pststatusdate = null;
         private Double pstfileid = null;
         /**
          * Keys, codes and amounts are Double objects, so comparing two getter results with ==
          * tests identity, not value. Use equals, or unbox after a null check.
          */
         private Double pststatuscode = null;
         private Date pstdebitdate = null;
         /**
          * Amounts and rates are binary Double values, so decimal fractions are not exact. For
          * example, 0.1 plus 0.2 gives 0.30000000000000004, and sums or comparisons of these
          * fields can drift by such amounts.
          */
         private Double pstnetamount = null;
         private String pstfxcontractno = null;
         private Double pstfxdirectrate = null;
         private Double pstcustomerfxrate = null;
         private String pstdebitcurr = null;
         private Double pstdebitamount = null;
         private String pstchequenum = null;
         private Date pstchequecleareddate = null;
         private Date pstprocessingdate = null;
         private Double pstpayeechargeamt = null;
         private Double pstpayeeamt = null;
         private String pstchannelpayref = null;
         private String trial_depo = null;
         private String createdby = null;
         private Date createddate = null;
         private String modifiedby = null;
         private Date modifieddate = null;
         private String deleteflag = null;
         private Double versionnum = null;
         private String pstsourceofrejection = null;
         private String pstrejectedreason = null;
         private String pststspayref = null;
         /**
          * Every field type here is Serializable, so default Java serialization writes all 28
          * fields. A new field of a non-serializable type would make serialization fail unless it
          * is marked transient.
          */
         private String bfsfilereferenceno = null;

    /**
     * Set the psttrxkey
     * @param psttrxkey new Double psttrxkey
     */
    public void setPsttrxkey(Double psttrxkey) {
        this.psttrxkey = psttrxkey;
    }

    /**
     * Gets the psttrxkey
     * @return    Double psttrxkey
     */
   public Double getPsttrxkey() {
        return psttrxkey;
    }


    /**
     * Set the pststatusdate
     * @param pststatusdate new Date pststatusdate
     */
    public void setPststatusdate(Date pststatusdate) {
        // The setter keeps the caller's Date object itself, not a copy, so changing that Date
        // later also changes this field. The same holds for every Date setter in this class.
        this.pststatusdate = pststatusdate;
    }

    /**
     * Gets the pststatusdate
     * @return    Date pststatusdate
     */
   public Date getPststatusdate() {
        // Returns the stored Date object itself, so a caller that alters it alters this object
        // too. The same holds for every Date getter in this class.
        return pststatusdate;
    }


    /**
     * Set the pstfileid
     * @param pstfileid new Double pstfileid
     */
    public void setPstfileid(Double pstfileid) {
        this.pstfileid = pstfileid;
    }

    /**
     * Gets the pstfileid
     * @return    Double pstfileid
     */
   public Double getPstfileid() {
        return pstfileid;
    }


    /**
     * Set the pststatuscode
     * @param pststatuscode new Double pststatuscode
     */
    public void setPststatuscode(Double pststatuscode) {
        this.pststatuscode = pststatuscode;
    }

    /**
     * Gets the pststatuscode
     * @return    Double pststatuscode
     */
   public Double getPststatuscode() {
        return pststatuscode;
    }


    /**
     * Set the pstdebitdate
     * @param pstdebitdate new Date pstdebitdate
     */
    public void setPstdebitdate(Date pstdebitdate) {
        this.pstdebitdate = pstdebitdate;
    }

    /**
     * Gets the pstdebitdate
     * @return    Date pstdebitdate
     */
   public Date getPstdebitdate() {
        return pstdebitdate;
    }


    /**
     * Set the pstnetamount
     * @param pstnetamount new Double pstnetamount
     */
    public void setPstnetamount(Double pstnetamount) {
        this.pstnetamount = pstnetamount;
    }

    /**
     * Gets the pstnetamount
     * @return    Double pstnetamount
     */
   public Double getPstnetamount() {
        return pstnetamount;
    }


    /**
     * Set the pstfxcontractno
     * @param pstfxcontractno new String pstfxcontractno
     */
    public void setPstfxcontractno(String pstfxcontractno) {
        this.pstfxcontractno = pstfxcontractno;
    }

    /**
     * Gets the pstfxcontractno
     * @return    String pstfxcontractno
     */
   public String getPstfxcontractno() {
        return pstfxcontractno;
    }


    /**
     * Set the pstfxdirectrate
     * @param pstfxdirectrate new Double pstfxdirectrate
     */
    public void setPstfxdirectrate(Double pstfxdirectrate) {
        this.pstfxdirectrate = pstfxdirectrate;
    }

    /**
     * Gets the pstfxdirectrate
     * @return    Double pstfxdirectrate
     */
   public Double getPstfxdirectrate() {
        return pstfxdirectrate;
    }


    /**
     * Set the pstcustomerfxrate
     * @param pstcustomerfxrate new Double pstcustomerfxrate
     */
    public void setPstcustomerfxrate(Double pstcustomerfxrate) {
        this.pstcustomerfxrate = pstcustomerfxrate;
    }

    /**
     * Gets the pstcustomerfxrate
     * @return    Double pstcustomerfxrate
     */
   public Double getPstcustomerfxrate() {
        return pstcustomerfxrate;
    }


    /**
     * Set the pstdebitcurr
     * @param pstdebitcurr new String pstdebitcurr
     */
    public void setPstdebitcurr(String pstdebitcurr) {
        this.pstdebitcurr = pstdebitcurr;
    }

    /**
     * Gets the pstdebitcurr
     * @return    String pstdebitcurr
     */
   public String getPstdebitcurr() {
        return pstdebitcurr;
    }


    /**
     * Set the pstdebitamount
     * @param pstdebitamount new Double pstdebitamount
     */
    public void setPstdebitamount(Double pstdebitamount) {
        this.pstdebitamount = pstdebitamount;
    }

    /**
     * Gets the pstdebitamount
     * @return    Double pstdebitamount
     */
   public Double getPstdebitamount() {
        return pstdebitamount;
    }


    /**
     * Set the pstchequenum
     * @param pstchequenum new String pstchequenum
     */
    public void setPstchequenum(String pstchequenum) {
        this.pstchequenum = pstchequenum;
    }

    /**
     * Gets the pstchequenum
     * @return    String pstchequenum
     */
   public String getPstchequenum() {
        return pstchequenum;
    }


    /**
     * Set the pstchequecleareddate
     * @param pstchequecleareddate new Date pstchequecleareddate
     */
    public void setPstchequecleareddate(Date pstchequecleareddate) {
        this.pstchequecleareddate = pstchequecleareddate;
    }

    /**
     * Gets the pstchequecleareddate
     * @return    Date pstchequecleareddate
     */
   public Date getPstchequecleareddate() {
        return pstchequecleareddate;
    }


    /**
     * Set the pstprocessingdate
     * @param pstprocessingdate new Date pstprocessingdate
     */
    public void setPstprocessingdate(Date pstprocessingdate) {
        this.pstprocessingdate = pstprocessingdate;
    }

    /**
     * Gets the pstprocessingdate
     * @return    Date pstprocessingdate
     */
   public Date getPstprocessingdate() {
        return pstprocessingdate;
    }


    /**
     * Set the pstpayeechargeamt
     * @param pstpayeechargeamt new Double pstpayeechargeamt
     */
    public void setPstpayeechargeamt(Double pstpayeechargeamt) {
        this.pstpayeechargeamt = pstpayeechargeamt;
    }

    /**
     * Gets the pstpayeechargeamt
     * @return    Double pstpayeechargeamt
     */
   public Double getPstpayeechargeamt() {
        return pstpayeechargeamt;
    }


    /**
     * Set the pstpayeeamt
     * @param pstpayeeamt new Double pstpayeeamt
     */
    public void setPstpayeeamt(Double pstpayeeamt) {
        this.pstpayeeamt = pstpayeeamt;
    }

    /**
     * Gets the pstpayeeamt
     * @return    Double pstpayeeamt
     */
   public Double getPstpayeeamt() {
        return pstpayeeamt;
    }


    /**
     * Set the pstchannelpayref
     * @param pstchannelpayref new String pstchannelpayref
     */
    public void setPstchannelpayref(String pstchannelpayref) {
        this.pstchannelpayref = pstchannelpayref;
    }

    /**
     * Gets the pstchannelpayref
     * @return    String pstchannelpayref
     */
   public String getPstchannelpayref() {
        return pstchannelpayref;
    }


    /**
     * Set the trial_depo
     * @param trial_depo new String trial_depo
     */
    public void setTrial_depo(String trial_depo) {
        // The underscore is kept in both accessor names, so JavaBeans introspection maps them to a
        // property named trial_depo, matching the field.
        this.trial_depo = trial_depo;
    }

    /**
     * Gets the trial_depo
     * @return    String trial_depo
     */
   public String getTrial_depo() {
        return trial_depo;
    }


    /**
     * Set the createdby
     * @param createdby new String createdby
     */
    public void setCreatedby(String createdby) {
        this.createdby = createdby;
    }

    /**
     * Gets the createdby
     * @return    String createdby
     */
   public String getCreatedby() {
        return createdby;
    }


    /**
     * Set the createddate
     * @param createddate new Date createddate
     */
    public void setCreateddate(Date createddate) {
        this.createddate = createddate;
    }

    /**
     * Gets the createddate
     * @return    Date createddate
     */
   public Date getCreateddate() {
        return createddate;
    }


    /**
     * Set the modifiedby
     * @param modifiedby new String modifiedby
     */
    public void setModifiedby(String modifiedby) {
        this.modifiedby = modifiedby;
    }

    /**
     * Gets the modifiedby
     * @return    String modifiedby
     */
   public String getModifiedby() {
        return modifiedby;
    }


    /**
     * Set the modifieddate
     * @param modifieddate new Date modifieddate
     */
    public void setModifieddate(Date modifieddate) {
        this.modifieddate = modifieddate;
    }

    /**
     * Gets the modifieddate
     * @return    Date modifieddate
     */
   public Date getModifieddate() {
        return modifieddate;
    }


    /**
     * Set the deleteflag
     * @param deleteflag new String deleteflag
     */
    public void setDeleteflag(String deleteflag) {
        this.deleteflag = deleteflag;
    }

    /**
     * Gets the deleteflag
     * @return    String deleteflag
     */
   public String getDeleteflag() {
        return deleteflag;
    }


    /**
     * Set the versionnum
     * @param versionnum new Double versionnum
     */
    public void setVersionnum(Double versionnum) {
        this.versionnum = versionnum;
    }

    /**
     * Gets the versionnum
     * @return    Double versionnum
     */
   public Double getVersionnum() {
        return versionnum;
    }


    /**
     * Set the pstsourceofrejection
     * @param pstsourceofrejection new String pstsourceofrejection
     */
    public void setPstsourceofrejection(String pstsourceofrejection) {
        this.pstsourceofrejection = pstsourceofrejection;
    }

    /**
     * Gets the pstsourceofrejection
     * @return    String pstsourceofrejection
     */
   public String getPstsourceofrejection() {
        return pstsourceofrejection;
    }


    /**
     * Set the pstrejectedreason
     * @param pstrejectedreason new String pstrejectedreason
     */
    public void setPstrejectedreason(String pstrejectedreason) {
        this.pstrejectedreason = pstrejectedreason;
    }

    /**
     * Gets the pstrejectedreason
     * @return    String pstrejectedreason
     */
   public String getPstrejectedreason() {
        return pstrejectedreason;
    }


    /**
     * Set the pststspayref
     * @param pststspayref new String pststspayref
     */
    public void setPststspayref(String pststspayref) {
        this.pststspayref = pststspayref;
    }

    /**
     * Gets the pststspayref
     * @return    String pststspayref
     */
   public String getPststspayref() {
        return pststspayref;
    }


    /**
     * Set the bfsfilereferenceno
     * @param bfsfilereferenceno new String bfsfilereferenceno
     */
    public void setBfsfilereferenceno(String bfsfilereferenceno) {
        this.bfsfilereferenceno = bfsfilereferenceno;
    }

    /**
     * Gets the bfsfilereferenceno
     * @return    String bfsfilereferenceno
     */
   public String getBfsfilereferenceno() {
        return bfsfilereferenceno;
    }



    /**
     * Builds a multi-line dump with one "name = value" line per field, in field declaration order,
     * each ended by "\r\n". A null field prints as the text null. A Date prints through
     * Date.toString in the default time zone. A Double of 10000000.0 or more prints in exponent
     * form, for example 1.0E7. A new field does not appear here unless a matching append is added.
     */
    public String toString() {
         StringBuffer strB = new StringBuffer();
         strB.append("=====================================================\r\n");
         // The header names DS_PAY_STATUSES rather than the class name. The first field line,
         // psttrxkey, is appended on this same source line after the header.
         strB.append("Data for " + "DS_PAY_STATUSES " + "\r\n");         strB.append("psttrxkey = " + psttrxkey + "\r\n");
         strB.append("pststatusdate = " + pststatusdate + "\r\n");
         strB.append("pstfileid = " + pstfileid + "\r\n");
         strB.append("pststatuscode = " + pststatuscode + "\r\n");
         strB.append("pstdebitdate = " + pstdebitdate + "\r\n");
         strB.append("pstnetamount = " + pstnetamount + "\r\n");
         strB.append("pstfxcontractno = " + pstfxcontractno + "\r\n");
         strB.append("pstfxdirectrate = " + pstfxdirectrate + "\r\n");
         strB.append("pstcustomerfxrate = " + pstcustomerfxrate + "\r\n");
         strB.append("pstdebitcurr = " + pstdebitcurr + "\r\n");
         strB.append("pstdebitamount = " + pstdebitamount + "\r\n");
         strB.append("pstchequenum = " + pstchequenum + "\r\n");
         strB.append("pstchequecleareddate = " + pstchequecleareddate + "\r\n");
         strB.append("pstprocessingdate = " + pstprocessingdate + "\r\n");
         strB.append("pstpayeechargeamt = " + pstpayeechargeamt + "\r\n");
         strB.append("pstpayeeamt = " + pstpayeeamt + "\r\n");
         strB.append("pstchannelpayref = " + pstchannelpayref + "\r\n");
         strB.append("trial_depo = " + trial_depo + "\r\n");
         strB.append("createdby = " + createdby + "\r\n");
         strB.append("createddate = " + createddate + "\r\n");
         strB.append("modifiedby = " + modifiedby + "\r\n");
         strB.append("modifieddate = " + modifieddate + "\r\n");
         strB.append("deleteflag = " + deleteflag + "\r\n");
         strB.append("versionnum = " + versionnum + "\r\n");
         strB.append("pstsourceofrejection = " + pstsourceofrejection + "\r\n");
         strB.append("pstrejectedreason = " + pstrejectedreason + "\r\n");
         strB.append("pststspayref = " + pststspayref + "\r\n");
         strB.append("bfsfilereferenceno = " + bfsfilereferenceno + "\r\n");

        // The text holds a rule line, a header line and 28 field lines, and it ends with a line
        // break.
        return strB.toString();
    }

}//End of DsPayStatusesTO
