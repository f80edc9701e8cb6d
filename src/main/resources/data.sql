-- Seed rows of the application database, run once after schema.sql. Each part appends its rows.

-- Services with their own class; every other service id is a generic DatabaseService call.
INSERT INTO SERVICEDEFMASTER (SERVICEID, IMPLCLASSNAME, METHODNAME) VALUES
	('setLocalBeneficiary', 'com.tcs.ebw.serverside.services.AccountCreationService', 'ExtAccountCreationService'),
	('checkAcctNum', 'com.tcs.ebw.serverside.services.CheckExtAcctService', 'ExtAccountCheckService'),
	('deleteExtAccService', 'com.tcs.ebw.serverside.services.DeleteExtAccService', 'deleteExternalAccount'),
	('setverifyTrialAmt', 'com.tcs.ebw.serverside.services.channelPaymentServices.ExtAcctCountSetVerify', 'ExtAcctCountSetVerifyExe'),
	('updateVerSucessActionStatus', 'com.tcs.ebw.serverside.services.channelPaymentServices.ExtAcctVerActionSuccessStatus', 'ExtAcctActionSuccessStatusVerifyExe'),
	('updateVerFailureActionStatus', 'com.tcs.ebw.serverside.services.channelPaymentServices.ExtAcctVerActionFailureStatus', 'ExtAcctActionFailureStatusVerifyExe'),
	('updateSetExternalAccount', 'com.tcs.ebw.serverside.services.channelPaymentServices.ExtAcctEditActionStatus', 'ExtAcctEditActionStatusExe');

-- The demo client's UUID.
INSERT INTO UUIDMAINTENANCE (USERID, UUID) VALUES ('demo', 'DEMO-UUID-0001');

-- Banks by routing number.
INSERT INTO DS_BANK_REF (BNKCODE, BNKDES) VALUES
	('021000021', 'JPMORGAN CHASE BANK'),
	('011000138', 'BANK OF AMERICA'),
	('121000248', 'WELLS FARGO BANK');

-- Holidays of internal and external transfers.
INSERT INTO DS_HOLIDAYS (TRANSFER_TYPE, HOLIDAY_DATE) VALUES
	('internal', DATE '2026-12-25'),
	('internal', DATE '2027-01-01'),
	('external', DATE '2026-11-26'),
	('external', DATE '2026-12-25'),
	('external', DATE '2027-01-01');
