package com.tcs.ebw.codegen.struts.validator;

import com.tcs.ebw.codegen.struts.jsp.ModeCreator;
import com.tcs.ebw.common.util.StringUtil;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ResourceBundle;

public class FormValidator
{

    /**
     * This is a LinkedHashMap field to hold the form bean input properties and
     * its related values.<br>
     * The fields hold the following form bean properties<br>
     * 1. CompName - Name of the component to display in the tab.<br>
     * 2. CompType - Component type to display in the screen<br>
     * 3. ValMsg - Component name to show in the error message.<br>
     * 4. required - any required field in the component<br>
     * 5. minlength - any minimum length field in the component<br>
     * 6. maxlength - any maximum length field in the component<br>
     * 7. Validate - any validation field in the component<br>
     * 8. DataType - any data type of the component<br>
     */
    private LinkedHashMap inputFieldsMap;

    /**
     * This is a String field to hold the screen name.
     */
    private String screenName;

    /**
     * This is a ResourceBundle field to hold the validator tag property values
     * <br>
     * from the properties file.
     */
    private static ResourceBundle validatorRB;

    /**
     * A ResourceBundle object to hold the Resource properties.
     */
    private ResourceBundle configRB;

    /**
     * Supported data types.
     */
    public static String validDataTypes = "long,float,double,byte,short,integer,date";

    /**
     * True when dataType is one whole name of validDataTypes.
     */
    public static boolean isValidDataType(String dataType) {
        return ("," + validDataTypes + ",").indexOf("," + dataType + ",") >= 0;
    }
    /**
     * Provides the component mode map for the screen.
     */
    private ModeCreator objModeCreator;

    private LinkedHashMap componentModeMap = null;


    private LinkedHashMap customizeMap;

    private String moduleName;

    /**
     * This is a StringBuffer field too hold the JScript validate function as a
     * string.<br>
     * This will hold the common validate method header and footer.<br>
     * The buffer will hold the js strings of required, dependent, maxlength &
     * minlength
     */
    private StringBuffer jsValidation;

    /**
     * This is a StringBuffer field too hold the JScript required validation
     * fields. <br>
     * It holds the code of required, validwhen.
     */
    private StringBuffer jsRequired;
    /**
     * An int field to hold the sequential number for the array of required
     * fields.
     */
    private int iReq = 0;

    /**
     * This is a StringBuffer field too hold the JScript minlength validation
     * fields. <br>
     */
    private StringBuffer jsMinLen;
    /**
     * An int field to hold the sequential number for the array of minimum
     * length.
     */
    private int iMin = 0;

    /**
     * This is a StringBuffer field too hold the JScript maxlength validation
     * fields. <br>
     */
    private StringBuffer jsMaxLen;
    /**
     * An int field to hold the sequential number for the array of maximum
     * length.
     */
    private int iMax = 0;

    /**
     * This is a StringBuffer field too hold the JScript datatype validation
     * fields. <br>
     */
    private StringBuffer jsDataType;
    /**
     * An int field to hold the sequential number for the datatype.
     */
    private int iDataType = 0;

    /**
     * This is a StringBuffer field too hold the JScript date validation fields.
     * <br>
     */
    private StringBuffer jsDate;
    /**
     * An int field to hold the sequential number for the array of date.
     */
    private int iDate = 0;

    /**
     * Constructor which initializes the default values.
     */
    public FormValidator(String moduleName, String excelFile, String screenName, LinkedHashMap inputMap, LinkedHashMap customizeMap)
    {
        this.moduleName = moduleName;
        this.screenName = screenName;
        this.inputFieldsMap = inputMap;
        this.customizeMap = customizeMap;
        // validatorRB is static and reloaded by every constructor. The static head and footer
        // methods load it themselves when no instance has been created yet.
        validatorRB = ResourceBundle.getBundle("com.tcs.ebw.codegen.struts.validator.ValidatorTagsResource");
        this.configRB = ResourceBundle.getBundle("ConfigResource");
        objModeCreator = new ModeCreator(excelFile, screenName, this.customizeMap);
        componentModeMap = objModeCreator.getComponentModeMap();
        initValidation();
    }

    /**
     * Method which initializes the String buffers for the JavaScript
     * validations.
     */
    private void initValidation()
    {
        jsValidation = new StringBuffer();
        jsRequired = new StringBuffer();
        jsMinLen = new StringBuffer();
        jsMaxLen = new StringBuffer();
        jsDataType = new StringBuffer();
        jsDate = new StringBuffer();
    }

    /**
     * Method which builds the client side JavaScript validation block from the
     * collected field validations.
     * 
     * @return String of the script block
     */
    public String getJSValidation()
    {
        StringBuffer strHeader = new StringBuffer();
        strHeader.append("<script type=\"text/javascript\" language=\"Javascript1.1\">\r\n");
        strHeader.append("<!-- Begin\r\n");
        strHeader.append("var bCancel = false;\r\n");
        strHeader.append("function validate" + StringUtil.initCaps(screenName + "Form") + "(form) {\r\n");
        strHeader.append("\tif (bCancel)\r\n");
        strHeader.append("\t\treturn true;\r\n");
        strHeader.append("\telse\r\n");
        strHeader.append("\t\tvar formValidationResult;\r\n");
        strHeader.append("\tformValidationResult = ");

        // Each inner function and its call in the result expression are emitted only when at least
        // one field produced that kind of check.
        if (jsRequired.length() > 0)
        {
            jsValidation.append("\tfunction " + StringUtil.initCaps(screenName + "Form") + "_required () {\r\n");
            jsValidation.append(jsRequired);
            jsValidation.append("\t}\r\n\r\n");
            strHeader.append("validateRequired(form) && ");
        }
        if (jsMinLen.length() > 0)
        {

            jsValidation.append("\tfunction " + StringUtil.initCaps(screenName + "Form") + "_minlength () {\r\n");
            jsValidation.append(jsMinLen);
            jsValidation.append("\t}\r\n\r\n");
            strHeader.append("validateMinLength(form) && ");
        }
        if (jsMaxLen.length() > 0)
        {
            jsValidation.append("\tfunction " + StringUtil.initCaps(screenName + "Form") + "_maxlength () {\r\n");
            jsValidation.append(jsMaxLen);
            jsValidation.append("\t}\r\n\r\n");
            strHeader.append("validateMaxLength(form) && ");
        }
        if (jsDataType.length() > 0)
        {
            jsValidation.append("\tfunction " + StringUtil.initCaps(screenName + "Form") + "_FloatValidations () {\r\n");
            jsValidation.append(jsDataType);
            jsValidation.append("\t}\r\n\r\n");
            strHeader.append("validateFloatLength(form) && ");
        }
        // When checks were added, the dangling "&& " is removed and the combined result decides
        // the return. With no checks, the function returns true.
        if (strHeader.toString().endsWith("&& "))
        {
            strHeader.delete(strHeader.length() - 3, strHeader.length());
            strHeader.append("\r\n");
            strHeader.append("return (formValidationResult == 1);\r\n");
        }
        else
        {
            strHeader.append("return true;\r\n");
        }
        strHeader.append("}\r\n");

        // The header is built after the inner functions because its result expression depends on
        // which buffers were non-empty.
        jsValidation.insert(0, strHeader);

        jsValidation.append("//              End -->\r\n");
        jsValidation.append("</script>\r\n");
        return jsValidation.toString();
    }

    /**
     * Method which creates the form bean validator for the selected component
     * with the respective properties.
     * 
     * @return String of form bean entries
     */
    public String createFormValidator()
    {


        // to return the validation entries as a string buffer
        StringBuffer strBValidate = new StringBuffer();
        strBValidate.append("<!-- ========== " + StringUtil.initCaps(screenName + "Form") + " validations============================== -->\r\n");
        // to hold the field validations of the form
        StringBuffer strBFieldValidate = new StringBuffer();


        String CompType = "LabelData";

        // LinkedHashMap to hold the field properties
        LinkedHashMap valueMap = null;

        Iterator iterate = this.inputFieldsMap.keySet().iterator();
        String keyName = "";
        // component availability and validation flags from the customize map
        String custFldInfo = "";
        String custValInfo = "";
        LinkedHashMap custMap = null;
        while (iterate.hasNext())
        {
            keyName = String.valueOf(iterate.next());

            // A key missing from customizeMap has empty flags, so it is not validated.
            custFldInfo = "";
            custValInfo = "";
            custMap = (LinkedHashMap) customizeMap.get(keyName);
            if (custMap != null)
            {
                custFldInfo = (String) custMap.get("IsComponentAvailable");
                custValInfo = (String) custMap.get("IsValidationAvailable");
            }
            if ((custFldInfo != null || custValInfo != null))
            {
                // A field is validated only when both the component and its validation are flagged
                // "Y", ignoring case.
                if (custFldInfo.equalsIgnoreCase("Y") && custValInfo.equalsIgnoreCase("Y"))
                {
                    valueMap = (LinkedHashMap) this.inputFieldsMap.get(keyName);
                    // This skips any component whose CompType is a substring of "LabelData", such
                    // as "Label" or "Data". A null CompType throws here.
                    if (CompType.indexOf((String) valueMap.get("CompType")) < 0)
                    {
                        strBFieldValidate.append(getValidatorFields(keyName, valueMap));
                    }
                }
            }
        }

        strBValidate.append(getValidatorHeader());
        strBValidate.append(strBFieldValidate);
        strBValidate.append(this.getValidatorFooter());
        strBValidate.append("<!-- ==========End " + StringUtil.initCaps(screenName + "Form") + " validations============================== -->");
        // returns only the valid entries
        return strBValidate.toString();
    }

    /**
     * Method to prepare the header information for the field validations of
     * the form.
     * 
     * @return StringBuffer of form validation header information
     */
    private StringBuffer getValidatorHeader()
    {
        StringBuffer strBHead = new StringBuffer();
        Object[] obj = new Object[] { StringUtil.initCaps(screenName + "Form") };
        strBHead.append(MessageFormat.format(this.validatorRB.getString("validator.form.start"), obj));
        return strBHead;
    }

    /**
     * Method which returns the header information about the validator for the
     * module.
     * 
     * @return String for the Validator header information
     */
    public static String getValidateHead()
    {
        StringBuffer strBHead = new StringBuffer();
        if (validatorRB == null)
        {
            validatorRB = ResourceBundle.getBundle("com.tcs.ebw.codegen.struts.validator.ValidatorTagsResource");
        }
        strBHead.append(validatorRB.getString("validator.xml.start"));
        strBHead.append(validatorRB.getString("validator.doctype"));
        strBHead.append(validatorRB.getString("validator.formval.start"));
        strBHead.append(validatorRB.getString("validator.global.def"));
        strBHead.append(validatorRB.getString("validator.formset.start"));
        return strBHead.toString();
    }

    /**
     * Method which returns the footer information about the validator for the
     * module.
     * 
     * @return a String of Footer infromation of validator
     */
    public static String getValidateFooter()
    {
        StringBuffer strBFooter = new StringBuffer();
        if (validatorRB == null)
        {
            validatorRB = ResourceBundle.getBundle("com.tcs.ebw.codegen.struts.validator.ValidatorTagsResource");
        }
        strBFooter.append(validatorRB.getString("validator.formset.end"));
        strBFooter.append(validatorRB.getString("validator.formval.end"));
        return strBFooter.toString();

    }


    /**
     * Method which prepares the validation fields (field validation) as a string
     * buffer for the field properties passed in the parameters.
     * 
     * @param keyName
     *            the String field name
     * @param valueMap
     *            a LinkedHashMap of the field properties with the respective
     *            value
     * @return StringBuffer of the field properties in a xml format as Struts
     *         field validators
     */
    private StringBuffer getValidatorFields(String keyName, LinkedHashMap valueMap)
    {
        StringBuffer strBFields = new StringBuffer();
        StringBuffer strBDepends = new StringBuffer();
        StringBuffer strBArg = new StringBuffer();
        StringBuffer strBVar = new StringBuffer();
        Object[] objArg = new Object[] { screenName + "." + keyName };

        String msgComp = (String) valueMap.get("ValMsg");

        String errMsg = (String) valueMap.get("ValErrMsg");

        String errorMsgKey = (String) valueMap.get("ValMsgKey");

        // A message key containing a dot after its first character is used as given, for example
        // "Customer.name". Otherwise the screen name is put in front of it.
        if (msgComp != null && msgComp.length() > 0)
        {
            if (msgComp.indexOf(".") > 0)
            {
                objArg[0] = msgComp;
            }
            else
            {
                objArg[0] = screenName + "." + msgComp;
            }
        }

        // required
        if (valueMap.get("required") != null && ((String) valueMap.get("required")).equals("Y"))
        {
            addRequiredOrValidWhen(keyName, strBDepends, strBVar);
            // The iReq, iMin, iMax and iDataType counters run across all fields of the form. This
            // keeps the generated property names a0, a1 and so on unique inside each script
            // function.
            this.jsRequired.append("\t\tthis.a" + this.iReq++ + " = new Array(\"" + keyName + "\", \"" + errMsg + " is required.\", new Function (\"varName\", \"return this[varName];\"));\r\n");

            // strBArg is still empty here, so the resource argument is always added. The later
            // checks keep each field from getting the same label argument twice.
            if (strBArg.toString().indexOf(String.valueOf(objArg[0])) < 0)
            {
                strBArg.append(MessageFormat.format(this.validatorRB.getString("validator.arg.resource"), objArg));
            }
        }

        // minlength
        String minVal = valueMap.get("minlength") != null ? String.valueOf(valueMap.get("minlength")) : null;


        if (minVal != null && minVal.length() > 0)
        {
            strBDepends.append("minlength,");
            Object[] obj;

            obj = new Object[] { objArg[0], "minlength", "${var:minlength}" };
            if (strBArg.toString().indexOf(String.valueOf(objArg[0])) < 0)
            {
                strBArg.append(MessageFormat.format(this.validatorRB.getString("validator.arg.resource"), obj));
            }

            strBArg.append(MessageFormat.format(this.validatorRB.getString("validator.arg.withoutresource"), obj));
            this.jsMinLen.append("\t\tthis.a" + this.iMin++ + " = new Array(\"" + keyName + "\", \"" + errMsg + " can not be lesser than " + minVal + "\", new Function (\"varName\", \"return this[varName];\"));\r\n");
            Object[] objVar = new Object[] { "minlength", minVal };
            strBVar.append(getValidatorVar(objVar));
        }

        // maxlength
        String maxVal = valueMap.get("maxlength") != null ? String.valueOf(valueMap.get("maxlength")) : null;

        if (maxVal != null && maxVal.length() > 0)
        {
            strBDepends.append("maxlength,");

            Object[] obj;

            obj = new Object[] { objArg[0], "maxlength", "${var:maxlength}" };
            if (strBArg.toString().indexOf(String.valueOf(objArg[0])) < 0)
            {
                strBArg.append(MessageFormat.format(this.validatorRB.getString("validator.arg.resource"), obj));
            }

            strBArg.append(MessageFormat.format(this.validatorRB.getString("validator.arg.withoutresource"), obj));
            this.jsMaxLen.append("\t\tthis.a" + this.iMax++ + " = new Array(\"" + keyName + "\", \"" + errMsg + " can not be greater than " + maxVal + "\", new Function (\"varName\", \"return this[varName];\"));\r\n");
            Object[] objVar = new Object[] { "maxlength", maxVal };
            strBVar.append(this.getValidatorVar(objVar));
        }


        // mask
        String strMask = valueMap.get("mask") != null ? ((String) valueMap.get("mask")).trim() : null;
        if (strMask != null && strMask.length() > 0)
        {
            strBDepends.append("mask,");
            // to add ^ and $
            if (strMask.startsWith("{") && strMask.endsWith("}"))
            {
                strMask = "$" + strMask;
            }
            else
            {
                strMask = "^" + strMask + "$";
            }
            Object[] obj = new Object[] { "mask", strMask };
            if (errorMsgKey != null && errorMsgKey.length() > 0)
            {
                Object[] objKey = new Object[] { "mask", errorMsgKey };
                strBVar.append(MessageFormat.format(this.validatorRB.getString("validator.msg.key"), objKey));
            }
            // This looks in the var buffer, not in strBArg, so a mask-only field still gets its
            // label argument.
            if (strBVar.indexOf("<arg") == -1)
            {
                strBVar.append(MessageFormat.format(this.validatorRB.getString("validator.arg.resource"), objArg));
            }
            strBVar.append(this.getValidatorVar(obj));
        }

        // datatype
        String dataType = String.valueOf(valueMap.get("DataType")).trim().toLowerCase();
        if (dataType != null && dataType.length() > 0 && isValidDataType(dataType))
        {
            strBDepends.append(dataType + ",");

            Object[] obj = new Object[] { objArg[0] };
            if (strBArg.toString().indexOf(String.valueOf(objArg[0])) < 0)
            {
                strBArg.append(MessageFormat.format(this.validatorRB.getString("validator.arg.resource"), obj));
            }
            this.jsDataType.append("\t\tthis.a" + iDataType++ + " = new Array(\"" + keyName + "\", \"" + errMsg + " must be a numeric \", new Function (\"varName\", \"return this[varName];\"));\r\n");

            Object[] objDate = { "datePatternStrict", "${dateFormat}" };
            // Only the date type adds a strict date pattern variable. The other types contribute
            // just their depends name and argument.
            if (dataType.equals("date"))
            {
                strBVar.append(this.getValidatorVar(objDate));
            }
        }

        // Validate
        String validate = (String) valueMap.get("Validate");
        if (validate != null && validate.length() > 0)
        {
            // A "${expr}" value becomes a validwhen rule with test = expr, placed first in
            // depends. For "${(x != null)}" the test is "(x != null)". Any other value is appended
            // as validator names.
            if (validate.startsWith("${"))
            {
                strBDepends.insert(0, "validwhen,");
                validate = validate.substring(validate.indexOf("{") + 1, validate.lastIndexOf("}"));
                Object[] obj = { "test", validate };
                strBVar.append(this.getValidatorVar(obj));
            }
            else
            {
                strBDepends.append(validate + ",");
            }
        }

        String depends = strBDepends.toString();
        if (!depends.equals(",") && depends.trim().length() > 0)
        {
            // Drops the trailing comma. The second cut covers a Validate value that already ended
            // in a comma, so "required,email," + "," ends up as "required,email". When depends is
            // empty, no field entry is written at all.
            depends = depends.substring(0, depends.lastIndexOf(","));

            if (depends.endsWith(",") && depends.trim().length() > 0)
            {
                depends = depends.substring(0, depends.lastIndexOf(","));
            }

            Object[] obj = new Object[] { keyName, depends };
            strBFields.append(MessageFormat.format(this.validatorRB.getString("validator.field.start"), obj));
            strBFields.append(strBArg);
            strBFields.append(strBVar);
            strBFields.append(this.validatorRB.getString("validator.field.end"));
        }

        return strBFields;
    }

    /**
     * A component with a mode map gets a state-based validwhen rule instead of a plain required
     * rule. The test is emitted only when at least one clause was built; otherwise "validwhen" is
     * listed with no test variable.
     */
    private void addRequiredOrValidWhen(String compName, StringBuffer strBRefDepends, StringBuffer strBRefVar)
    {
        LinkedHashMap compMap = (LinkedHashMap) componentModeMap.get(compName);
        if (compMap != null)
        {
            strBRefDepends.append("validwhen,");
            Iterator iterate = compMap.keySet().iterator();
            String mode = "";
            String value = "";
            String rparam = "";
            StringBuffer strBTest = new StringBuffer();

            while (iterate.hasNext())
            {
                mode = (String) iterate.next();
                if (mode.startsWith("Init"))
                {
                    value = (String) compMap.get(mode);
                    mode = mode.substring("Init".length());
                    rparam = "";
                    if (value != null && value.startsWith("NonExist"))
                    {
                        // Each new clause wraps everything built so far in parentheses, so every
                        // "or" in the validwhen test joins exactly two operands, as the Struts
                        // validwhen grammar requires. For NonExist modes Add then Edit the text
                        // becomes "((state == 'Add') or (state == 'Edit')) or ", and the trailing
                        // " or " is cut off later.
                        if (countOccurance(strBTest.toString(), "state") > 0)
                        {
                            strBTest.insert(0, "(");
                            rparam = ")";
                        }
                        strBTest.append("(state == '" + mode + "')" + rparam + " or ");
                    }
                }
            }
            // loop for init all states
            iterate = ((LinkedHashMap) componentModeMap.get("INIT_ALL_STATE")).keySet().iterator();
            while (iterate.hasNext())
            {
                mode = (String) iterate.next();
                if (mode.startsWith("Init"))
                {

                    mode = mode.substring("Init".length());
                    rparam = "";
                    if (strBTest.indexOf(mode + "=") < 0)
                    {

                        if (countOccurance(strBTest.toString(), "state") > 0)
                        {
                            strBTest.insert(0, "(");
                            rparam = ")";
                        }
                        strBTest.append("((state == '" + mode + "') and (*this* != null))" + rparam + " or ");
                    }
                }
            }

            // get rid of the last or
            int testLen = strBTest.toString().length();
            if (testLen > 0)
            {
                // Removes the last " or " (four characters) so the test ends on a complete clause.
                strBTest.delete(testLen - " or ".length(), testLen);

                // add the test variable
                Object[] objVar = { "test", strBTest };
                strBRefVar.append(getValidatorVar(objVar));
            }
        }
        else
        {
            strBRefDepends.append("required,");

        }
    }

    /**
     * Method which preapres part of the validaor as string for validation
     * property and its value as passed in the arguments.
     * 
     * @param obj
     *            - Object variable which holds the property and its relative
     *            values
     * @return StringBuffer of the validation property information
     */
    private StringBuffer getValidatorVar(Object[] obj)
    {
        StringBuffer strBValVar = new StringBuffer();
        strBValVar.append(validatorRB.getString("validator.var.start"));
        strBValVar.append(MessageFormat.format(validatorRB.getString("validator.var.name"), obj));
        strBValVar.append(MessageFormat.format(validatorRB.getString("validator.var.value"), obj));
        strBValVar.append(validatorRB.getString("validator.var.end"));
        return strBValVar;
    }

    /**
     * Method to prepare the footer infromation for the field validations
     * 
     * @return StringBuffer of field validation footer information
     */
    private StringBuffer getValidatorFooter()
    {
        StringBuffer strBFooter = new StringBuffer();
        strBFooter.append(this.validatorRB.getString("validator.form.end"));
        return strBFooter;
    }


    private void log(Object str)
    {
        StringUtil.printConsole("FormValidator ", str);
    }



    /**
     * Counts matches by splitting on strChk, which is read as a regular expression. split drops
     * trailing empty pieces, so the piece count is one higher than the match count only when the
     * text does not end with strChk. For "states56dstatedf35state" the pieces are "", "s56d" and
     * "df35", the text ends with "state", and the result is 3.
     */
    private int countOccurance(String strFull, String strChk)
    {
        int count = strFull.split(strChk).length;
        if (count > 0 && !strFull.endsWith(strChk))
        {
            count = count - 1;
        }

        return count;

    }

    public static void main(String[] str)
    {
        FormValidator frm = new FormValidator("", "", "", new LinkedHashMap(), new LinkedHashMap());
        // Prints 3 for this sample.
        System.out.println(frm.countOccurance("states56dstatedf35state", "state"));
    }
}
