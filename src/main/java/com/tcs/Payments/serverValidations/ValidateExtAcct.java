/*
 * Validates the add-external-account and edit-external-account forms on the server and returns the
 * result as one flat error string. Each form method runs only when the form's state equals its
 * INIT value, ignoring case. It records a CRITICAL message with code 999004 in a local
 * ServiceContext for each failed field, then serialises those messages. Field checks go to three
 * public boolean helpers that catch their own exceptions and return false. Error texts come from
 * the ErrMessage resource bundle, and an empty result means either no errors or a non-matching
 * state.
 */
package com.tcs.Payments.serverValidations;

import com.tcs.bancs.channels.context.Message;
import com.tcs.bancs.channels.context.MessageType;
import com.tcs.bancs.channels.context.ServiceContext;
import com.tcs.ebw.payments.formbean.AddExternalAccountForm;
import com.tcs.ebw.payments.formbean.ExtAccountEditForm;

import java.util.ArrayList;
import java.util.ResourceBundle;

public class ValidateExtAcct
{

   /**
    * Checks account type, then routing and account numbers, then nickname, so error entries come
    * out in that order; returns "" when the state is not AddExternalAccount_INIT or every check
    * passes.
    */
   public String validateExtAcctFrm(AddExternalAccountForm objAddExternalAccountForm) throws Exception
   {
      ServiceContext context = new ServiceContext();

      StringBuilder validationErrors = new StringBuilder();
      // A missing bundle fails here; a missing key fails at getString inside the try and is
      // rethrown unchanged.
      ResourceBundle resourceBundle = ResourceBundle.getBundle("ErrMessage");

      try
      {
         boolean checkRtNum = false;
         boolean checkAccType = false;
         boolean checkNName = false;

         if (objAddExternalAccountForm.getState() != null && (objAddExternalAccountForm.getState().equalsIgnoreCase("AddExternalAccount_INIT")))
         {
            // A null or empty type is reported without calling validateAccType, whose pattern
            // would accept an empty string.
            if (objAddExternalAccountForm.getAcctype() != null && !objAddExternalAccountForm.getAcctype().equals(""))
            {
               checkAccType = validateAccType(objAddExternalAccountForm.getAcctype());

               if (!checkAccType)
               {
                  context.addMessage(MessageType.CRITICAL, 999004, "Pay_0028", resourceBundle.getString("Pay_0028"));
               }
            }
            else
            {
               context.addMessage(MessageType.CRITICAL, 999004, "Pay_0028", resourceBundle.getString("Pay_0028"));
            }

            // The account number must be at least two characters before either number is parsed;
            // the routing number has no guard here, and validateRtAccNum returns false for null.
            if (objAddExternalAccountForm.getBankAccnum() != null && objAddExternalAccountForm.getBankAccnum() != "" && objAddExternalAccountForm.getBankAccnum() != " " && objAddExternalAccountForm.getBankAccnum().length() >= 2)
            {
               // The && short-circuits, so a bad routing number skips the account number check;
               // either failure adds a single Pay_0029 message.
               checkRtNum = validateRtAccNum(objAddExternalAccountForm.getRoutingNum()) && validateRtAccNum(objAddExternalAccountForm.getBankAccnum());
               if (!checkRtNum)
               {
                  context.addMessage(MessageType.CRITICAL, 999004, "Pay_0029", resourceBundle.getString("Pay_0029"));
               }
            }
            else
            {
               context.addMessage(MessageType.CRITICAL, 999004, "Pay_0029", resourceBundle.getString("Pay_0029"));
            }

            // Leading or trailing spaces reject the nickname before the pattern is tried, even
            // though the pattern allows whitespace; "My Acct" passes, " My Acct" fails.
            if (objAddExternalAccountForm.getNickname() != null && objAddExternalAccountForm.getNickname() != "" && objAddExternalAccountForm.getNickname() != " " && objAddExternalAccountForm.getNickname().length() >= 1 && !objAddExternalAccountForm.getNickname().startsWith(" ") && !objAddExternalAccountForm.getNickname().endsWith(" "))
            {
               checkNName = validateNName(objAddExternalAccountForm.getNickname());
               if (!checkNName)
               {
                  context.addMessage(MessageType.CRITICAL, 999004, "Pay_0030", resourceBundle.getString("Pay_0030"));
               }
            }
            else
            {
               context.addMessage(MessageType.CRITICAL, 999004, "Pay_0030", resourceBundle.getString("Pay_0030"));
            }

            // Every message added above is CRITICAL, so any one failed check makes this true.
            if (context.getMaxSeverity() == MessageType.CRITICAL)
            {
               System.out.println("The External Transfer Validation Failed");
               ArrayList contextMessages = context.getMessages();
               if (!contextMessages.isEmpty())
               {
                  validationErrors.append("Validation Error");
                  // Each message adds arg0 + "#Err_Code#" + arg1 + "#Err_Separator#" after one
                  // "Validation Error" prefix; with two failures the prefix appears once, followed
                  // by two such segments.
                  for (int i = 0; i < contextMessages.size(); i++)
                  {
                     Message objContextMess = (Message) contextMessages.get(i);
                     if (objContextMess.getCode() == 999004)
                     {
                        // Relies on getArgs returning an ArrayList with at least two entries;
                        // otherwise the cast or get throws, and the catch below rethrows it.
                        ArrayList objValidationErrString = (ArrayList) objContextMess.getArgs();
                        validationErrors.append(objValidationErrString.get(0));
                        validationErrors.append("#Err_Code#");
						validationErrors.append(objValidationErrString.get(1));
                        validationErrors.append("#Err_Separator#");
                     }
                  }
                  System.out.println("External error list" + validationErrors);
               }
            }
         }
      }
      catch (Exception exception)
      {
         // Rethrown as is, so callers see the exception and no partial error string.
         throw exception;
      }
      return validationErrors.toString();
   }

   /**
    * Same flow as validateExtAcctFrm, but only for the edited nickname and only when the state is
    * ExtAccountEdit_INIT.
    */
   public String validateExtAcctEdtFrm(ExtAccountEditForm objExtAccountEditForm) throws Exception
   {
      ServiceContext context = new ServiceContext();

      StringBuilder validationErrors = new StringBuilder();
      ResourceBundle resourceBundle = ResourceBundle.getBundle("ErrMessage");

      try
      {
         boolean checkNName = false;

         if (objExtAccountEditForm.getState() != null && (objExtAccountEditForm.getState().equalsIgnoreCase("ExtAccountEdit_INIT")))
         {
            // Applies the same nickname rule as the add form: not null, not blank, and no leading
            // or trailing space.
            if ( (objExtAccountEditForm.getNickNameEdit() != null) && (objExtAccountEditForm.getNickNameEdit() != "") && (objExtAccountEditForm.getNickNameEdit() != " ") && (objExtAccountEditForm.getNickNameEdit().length() >= 1) && (!objExtAccountEditForm.getNickNameEdit().startsWith(" ")) && (!objExtAccountEditForm.getNickNameEdit().endsWith(" ")) )
            {
            	checkNName = validateNName(objExtAccountEditForm.getNickNameEdit());
	            if (!checkNName)
	            {
	               context.addMessage(MessageType.CRITICAL, 999004, "Pay_0100", resourceBundle.getString("Pay_0030"));
	            }
            }
            else
            {
               context.addMessage(MessageType.CRITICAL, 999004, "Pay_0100", resourceBundle.getString("Pay_0030"));
            }

            

            // The message is added only as CRITICAL, so a failed nickname is the only way into
            // this block.
            if (context.getMaxSeverity() == MessageType.CRITICAL)
            {
               System.out.println("The External Transfer Validation Failed");
               ArrayList contextMessages = context.getMessages();
               if (!contextMessages.isEmpty())
               {
                  validationErrors.append("Validation Error");
                  for (int i = 0; i < contextMessages.size(); i++)
                  {
                     Message objContextMess = (Message) contextMessages.get(i);
                     if (objContextMess.getCode() == 999004)
                     {
                        ArrayList objValidationErrString = (ArrayList) objContextMess.getArgs();
                        validationErrors.append(objValidationErrString.get(0));
                        validationErrors.append("#Err_Code#");
						validationErrors.append(objValidationErrString.get(1));
                        validationErrors.append("#Err_Separator#");
                     }
                  }
                  System.out.println("External error list" + validationErrors);
               }
            }
         }
      }
      catch (Exception exception)
      {
         throw exception;
      }
      return validationErrors.toString();
   }

   /**
    * True only when the text parses as a float and is made only of ASCII digits; "021000021"
    * passes, while "1.5", "-12", "1e5" and " 12" parse (parseFloat trims spaces) but fail the
    * pattern.
    */
   public boolean validateRtAccNum(String rtAccNum)
   {
      boolean isValidRtAccNum = false;
      String routAccNumber = rtAccNum;
      try
      {
         // A null, empty or non-numeric input makes parseFloat throw, which is caught below and
         // yields false.
         Float fltActVal = Float.parseFloat(rtAccNum);
         // Measures the Float's string form, not the input; for "5" this is "5.0", length 3.
         int strActVal = fltActVal.toString().length();
         if (!routAccNumber.matches("^[0-9]*$") || strActVal < 2)
         {
            System.out.println("InValid RoutAcct");
            isValidRtAccNum = false;
         }
         else
         {
            System.out.println("Valid RoutAcct");
            isValidRtAccNum = true;
         }
      }
      catch (Exception e)
      {
         // The exception is printed and swallowed, so the result stays false.
         e.printStackTrace();
      }
      return isValidRtAccNum;
   }

   /**
    * Matches letters, digits, whitespace, apostrophes and the punctuation in the class; an empty
    * string matches and gives true, while null makes matches throw, which is caught and gives
    * false.
    */
   public boolean validateAccType(String accType)
   {
      boolean isValidAccType = false;
      String acctType = accType;
      try
      {
         if (!acctType.matches("^[A-Za-z0-9-,_&amp;\\s\\']*$"))
         {
            isValidAccType = false;
         }
         else
         {
            isValidAccType = true;
         }
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
      return isValidAccType;
   }

   /**
    * Uses the same pattern and null handling as validateAccType, and also logs the outcome.
    */
   public boolean validateNName(String nName)
   {
      boolean isValidNName = false;
      String nkName = nName;
      try
      {
         if (!nkName.matches("^[A-Za-z0-9-,_&amp;\\s\\']*$"))
         {
            System.out.println("InValid NName");
            isValidNName = false;
         }
         else
         {
            System.out.println("Valid NName");
            isValidNName = true;
         }
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
      return isValidNName;
   }
}
