/*
 * Struts form bean for the account maintenance screen. It holds array fields posted from a table,
 * a hidden user id, an awaiting flag and a table column descriptor. The constructor sets the state
 * to AccMaintenance_INIT and builds the descriptor through loadExtAccMaintenanceConfiguration, and
 * setExtAccMaintenanceTableData can then hand row data to that descriptor. reset clears the posted
 * fields between requests, and validate calls the parent validation only when the action is not
 * INIT. getReportInformation and getChartInformation return fixed screen and table metadata.
 */
package com.tcs.ebw.payments.formbean;

import com.tcs.ebw.mvc.validator.EbwForm;
import com.tcs.ebw.taglib.DataInterface;
import com.tcs.ebw.taglib.EbwTableHelper;
import com.tcs.ebw.taglib.TableColAttrObj;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Most array fields share their names with table columns registered in
 * loadExtAccMaintenanceConfiguration; THIRD_PARTY_IND does not.
 */
public class AccMaintenanceForm extends EbwForm implements Serializable{
    
	
	/**
	 * Both collection hooks have empty bodies, so calling them leaves the descriptor and the
	 * arrays as they are.
	 */
	public void populateCollections() throws Exception
    {
    	
    }
    
    public void copyCollections(AccMaintenanceForm inSrcForm)
    {
        
    }


    /**
     * Stays null until it is set, and reset puts it back to null.
     */
    private java.lang.String lifeUserIdHidden = null;
    /**
     * Receives the posted radio selection, because the radio input in the first column's tag
     * content uses this field's name.
     */
    private java.lang.String [] extAccMaintenanceSelectId = null;
    private java.lang.String [] CPYCLRCODETT = null;
    private java.lang.String [] CPYPAYEENAME1 = null;
    /**
     * No table column carries this name, but reset clears it together with the column arrays.
     */
    private String[] THIRD_PARTY_IND=null;
    public String[] getTHIRD_PARTY_IND() {
		return THIRD_PARTY_IND;
	}

	public void setTHIRD_PARTY_IND(String[] third_party_ind) {
		THIRD_PARTY_IND = third_party_ind;
	}
	private java.lang.String [] CPYBONAME1 = null;
    private java.lang.String [] CPYACCNUM = null;
    private java.lang.String [] CPYSTATUS = null;
    /**
     * Created as an EbwTableHelper in the constructor; replacing it through the setter discards
     * the columns that loadExtAccMaintenanceConfiguration registered.
     */
    private com.tcs.ebw.taglib.DataInterface extAccMaintenanceCollection;
    private java.lang.String extAccMaintenanceFilHide;
    /**
     * Appears in toString and is cleared by reset; no column configuration refers to it.
     */
    private java.lang.String awaitingExists = null;
    
    public AccMaintenanceForm(){
		super();
		// An exception while setting the state or building the columns is printed and swallowed,
		// so the form still constructs, but extAccMaintenanceCollection may stay null.
		try{
        this.setState("AccMaintenance_INIT");
		loadExtAccMaintenanceConfiguration();
		
	
        }catch(Exception exc)
        {
       exc.printStackTrace();
        }
    }
	public void setLifeUserIdHidden(java.lang.String inlifeUserIdHidden){
		this.lifeUserIdHidden = inlifeUserIdHidden;
	}
	public java.lang.String getLifeUserIdHidden(){
		return this.lifeUserIdHidden;
	}
	
	
	public java.lang.String getAwaitingExists(){
		return  this.awaitingExists;
	}
	
	public void setAwaitingExists(java.lang.String awaitingExists){
		this.awaitingExists = awaitingExists;
	}
	
	public void setExtAccMaintenanceSelectId(java.lang.String []inExtAccMaintenanceSelectId){
		this.extAccMaintenanceSelectId = inExtAccMaintenanceSelectId;
	}
	public java.lang.String [] getExtAccMaintenanceSelectId(){
		return this.extAccMaintenanceSelectId;
	}
	
	public java.lang.String [] getCPYCLRCODETT() {
		return CPYCLRCODETT;
	}
	public void setCPYCLRCODETT(java.lang.String [] cpyclrcodett) {
		CPYCLRCODETT = cpyclrcodett;
	}
	public void setCPYPAYEENAME1(java.lang.String [] inCPYPAYEENAME1){
		this.CPYPAYEENAME1 = inCPYPAYEENAME1;
	}
	public java.lang.String [] getCPYPAYEENAME1(){
		return this.CPYPAYEENAME1;
	}
	public void setCPYBONAME1(java.lang.String [] inCPYBONAME1){
		this.CPYBONAME1 = inCPYBONAME1;
	}
	public java.lang.String [] getCPYBONAME1(){
		return this.CPYBONAME1;
	}
	public void setCPYACCNUM(java.lang.String [] inCPYACCNUM){
		this.CPYACCNUM = inCPYACCNUM;
	}
	public java.lang.String [] getCPYACCNUM(){
		return this.CPYACCNUM;
	}
	public void setCPYSTATUS(java.lang.String [] inCPYSTATUS){
		this.CPYSTATUS = inCPYSTATUS;
	}
	public java.lang.String [] getCPYSTATUS(){
		return this.CPYSTATUS;
	}
	/**
	 * Registers seven columns in display order: a radio selector, a colour-coded image, three
	 * label columns, a conditionally styled status and an action link column. The helper is stored
	 * as the collection only once the whole list is attached.
	 */
	public void loadExtAccMaintenanceConfiguration(){
		// The constructor receives an empty string, and the table name and title are set
		// explicitly right after.
		EbwTableHelper helper = new EbwTableHelper("");
		ArrayList arrTableCols = new ArrayList();
		TableColAttrObj tableColAttr = null;
		
		helper.setTableName("extAccMaintenance");
		helper.setTableTitle("");
		
		
			tableColAttr = new TableColAttrObj();
			tableColAttr.setColName ("extAccMaintenanceSelectId");
			tableColAttr.setComponentType ("RadioButton");
			tableColAttr.setDataType ("Varchar");
			// Display labels are message tags keyed under AccMaintenance.extAccMaintenance, so the
			// label text is held under those keys rather than in this class.
			tableColAttr.setDisplayLabel("<ebwbean:message key=\"AccMaintenance.extAccMaintenance.extAccMaintenanceSelectId.Select\" />");
			tableColAttr.setFieldAttribute ("");
			tableColAttr.setDefaultValue ("~VARIABLE");
			tableColAttr.setDynamicValue ("");
			tableColAttr.setDisplayLength ("");
			// Each radio input uses the name extAccMaintenanceSelectId, so a posted selection
			// populates the field of that name.
			tableColAttr.setTagContent ("<input type=\"radio\" name=\"extAccMaintenanceSelectId\" id=\"extAccMaintenanceSelectId~VARIABLE\" value= \"~VARIABLE\" ><label for=\"extAccMaintenanceSelectId\" ><ebwbean:message key=\"AccMaintenance.extAccMaintenance.extAccMaintenanceSelectId.Select\" /></label>");
			arrTableCols.add(tableColAttr);
         

		

			tableColAttr = new TableColAttrObj();
			tableColAttr.setColName ("CPYCLRCODETT");
			tableColAttr.setComponentType ("ColorCodedImageInList");
			tableColAttr.setDataType ("Varchar");
			tableColAttr.setDisplayLabel("<ebwbean:message key=\"AccMaintenance.extAccMaintenance.CPYCLRCODETT\" />");
			// Field attributes are written as comma-separated key=value pairs, each ending with a
			// comma.
			tableColAttr.setFieldAttribute ("image1=awaiting,image2=notawaiting,");
			tableColAttr.setDefaultValue ("~VARIABLE");
			tableColAttr.setDynamicValue ("");
			tableColAttr.setDisplayLength ("");
			tableColAttr.setTagContent ("~VARIABLE");
			arrTableCols.add(tableColAttr);
         

		

			tableColAttr = new TableColAttrObj();
			tableColAttr.setColName ("CPYPAYEENAME1");
			tableColAttr.setComponentType ("LabelData");
			tableColAttr.setDataType ("Varchar");
			tableColAttr.setDisplayLabel("<ebwbean:message key=\"AccMaintenance.extAccMaintenance.CPYPAYEENAME1\" />");
			tableColAttr.setFieldAttribute ("");
			tableColAttr.setDefaultValue ("~VARIABLE");
			tableColAttr.setDynamicValue ("");
			tableColAttr.setDisplayLength ("");
			tableColAttr.setTagContent ("~VARIABLE");
			arrTableCols.add(tableColAttr);
         

		

			tableColAttr = new TableColAttrObj();
			tableColAttr.setColName ("CPYBONAME1");
			tableColAttr.setComponentType ("LabelData");
			tableColAttr.setDataType ("Varchar");
			tableColAttr.setDisplayLabel("<ebwbean:message key=\"AccMaintenance.extAccMaintenance.CPYBONAME1\" />");
			tableColAttr.setFieldAttribute ("");
			tableColAttr.setDefaultValue ("~VARIABLE");
			tableColAttr.setDynamicValue ("");
			tableColAttr.setDisplayLength ("");
			tableColAttr.setTagContent ("~VARIABLE");
			arrTableCols.add(tableColAttr);
         

		

			tableColAttr = new TableColAttrObj();
			tableColAttr.setColName ("CPYACCNUM");
			tableColAttr.setComponentType ("LabelData");
			tableColAttr.setDataType ("Varchar");
			tableColAttr.setDisplayLabel("<ebwbean:message key=\"AccMaintenance.extAccMaintenance.CPYACCNUM\" />");
			tableColAttr.setFieldAttribute ("");
			tableColAttr.setDefaultValue ("~VARIABLE");
			tableColAttr.setDynamicValue ("");
			tableColAttr.setDisplayLength ("");
			tableColAttr.setTagContent ("~VARIABLE");
			arrTableCols.add(tableColAttr);
         

		

			tableColAttr = new TableColAttrObj();
			tableColAttr.setColName ("CPYSTATUS");
			tableColAttr.setComponentType ("ConditionalColCSS");
			tableColAttr.setDataType ("Varchar");
			tableColAttr.setDisplayLabel("<ebwbean:message key=\"AccMaintenance.extAccMaintenance.CPYSTATUS\" />");
			// The status column's attributes list three colon-separated status values under
			// conditionData and a red colour under style, with dependentColPos naming this same
			// column.
			tableColAttr.setFieldAttribute ("~dependentColPos=CPYSTATUS,conditionData=Suspended:Failed trial deposit:Awaiting Approval,style=color:#CC0000;,");
			tableColAttr.setDefaultValue ("~VARIABLE");
			tableColAttr.setDynamicValue ("");
			tableColAttr.setDisplayLength ("");
			tableColAttr.setTagContent ("~VARIABLE");
			arrTableCols.add(tableColAttr);
         

		

			tableColAttr = new TableColAttrObj();
			tableColAttr.setColName ("ACTIONCOL");
			tableColAttr.setComponentType ("HrefAction");
			tableColAttr.setDataType ("Link");
			tableColAttr.setDisplayLabel("<ebwbean:message key=\"AccMaintenance.extAccMaintenance.ACTIONCOL\" />");
			tableColAttr.setFieldAttribute ("");
			tableColAttr.setDefaultValue ("~VARIABLE");
			// The three action labels are listed here, and each link's onclick submits
			// AccMaintenanceForm through submithref and returns false, so the browser does not
			// follow the '#' href.
			tableColAttr.setDynamicValue ("Edit,Verify,Delete");
			tableColAttr.setDisplayLength ("");
			tableColAttr.setTagContent ("<a  href=\"#\" onclick=\"javascript:submithref(document.AccMaintenanceForm,this);return false;\">~VARIABLE</a>");
			arrTableCols.add(tableColAttr);
         

		
		
		helper.setColAttrObjs(arrTableCols);		
		this.extAccMaintenanceCollection = helper;
	}
	public void setExtAccMaintenanceCollection(com.tcs.ebw.taglib.DataInterface inExtAccMaintenanceCollection){
		this.extAccMaintenanceCollection = inExtAccMaintenanceCollection;
	}
	public com.tcs.ebw.taglib.DataInterface getExtAccMaintenanceCollection(){
		return this.extAccMaintenanceCollection;
	}
	/**
	 * Works only after the constructor's column setup has succeeded; if the collection is null,
	 * this throws NullPointerException.
	 */
	public void setExtAccMaintenanceTableData(Object lstExtAccMaintenance){
		this.extAccMaintenanceCollection.setData(lstExtAccMaintenance);
	}
	public void setExtAccMaintenanceFilHide(java.lang.String inExtAccMaintenanceFilHide){
		this.extAccMaintenanceFilHide = inExtAccMaintenanceFilHide;
	}
	public java.lang.String getExtAccMaintenanceFilHide(){
		return this.extAccMaintenanceFilHide;
	}
	/**
	 * Clears the posted fields so that values from an earlier request do not carry over.
	 * extAccMaintenanceCollection and extAccMaintenanceFilHide are left as they are, which keeps
	 * the column configuration.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request){
        this.lifeUserIdHidden =null;
        this.extAccMaintenanceSelectId =null;
        this.CPYCLRCODETT =null;
        this.CPYPAYEENAME1 =null;
        this.THIRD_PARTY_IND=null;
        this.CPYBONAME1 =null;
        this.CPYACCNUM =null;
        this.CPYSTATUS =null;
        this.awaitingExists =null; 
	}
	
	/**
	 * Prints the base form properties and the two single-value fields; no array field is included.
	 */
	public String toString(){
		StringBuffer strB = new StringBuffer();
		strB.append("action=" + this.getAction() + "\r\n");
		strB.append("state=" + this.getState() + "\r\n");
		strB.append("exportType=" + this.getExportType() + "\r\n");
		strB.append("screenName=" + this.getScreenName() + "\r\n");
		strB.append("retainData=" + this.getRetainData() + "\r\n");
		strB.append("cancelFlag=" + this.getCancelFlag() + "\r\n");
		strB.append("paginationIndex=" + this.getPaginationIndex() + "\r\n");
		strB.append("txnPwdValid=" + this.getTxnPwdValid() + "\r\n");
		strB.append("chartDetail=" + this.getChartDetail() + "\r\n");
		strB.append("lifeUserIdHidden=" + this.lifeUserIdHidden + "\r\n");
		strB.append("awaitingExists=" + this.awaitingExists + "\r\n");
 	return strB.toString();
	}
	
	
	/**
	 * Returns two entries: first the screen name pair, then the group and table pairs naming the
	 * extAccMaintenance table registered above.
	 */
	public java.util.Vector getReportInformation() {
        Vector reportInfo = new Vector();
        Object[][] objArr = {{"AccMaintenance", "ScreenName"}};
        reportInfo.addElement (objArr);
        objArr = null;
         Object[][] objArr1 = {{"screentitle", "GROUP"}, {"extAccMaintenance", "Table"}};
        reportInfo.addElement (objArr1);
        objArr1 = null;
       
        return reportInfo;
    }
    
    /**
     * chartButton is not read; the vector holds only the screen name entry.
     */
    public Vector getChartInformation(String chartButton) {
        Vector chartInfo = new Vector();
       new HashMap();
      
        Object[][] objArr = {{"AccMaintenance", "ScreenName"}};
        chartInfo.addElement (objArr);
        objArr = null;
       
        return chartInfo;
    }
	
	
	public ActionErrors validate(ActionMapping mapping,HttpServletRequest request)
	{
		ActionErrors errors = new ActionErrors();
		// The action, not the state, decides the outcome: for INIT an empty ActionErrors is
		// returned without validating, and a null action throws NullPointerException.
		String _state=this.getAction();
		if(!_state.equals("INIT"))
			errors = super.validate(mapping, request);
		
		return errors;
	}
}
