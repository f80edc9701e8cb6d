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
