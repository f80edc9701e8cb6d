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

-- Services without screens, by service id.
INSERT INTO SERVICEDEFMASTER (SERVICEID, IMPLCLASSNAME, METHODNAME) VALUES
	('makerChecker', 'com.tcs.ebw.serverside.services.authservice.MakerCheckerService', 'doAuthorize'),
	('dapCheck', 'com.tcs.ebw.serverside.services.dapservice.DAPService', 'dapCheck'),
	('dapCall', 'com.tcs.ebw.serverside.services.DataAccessService', 'dapcall'),
	('sellOrder', 'com.tcs.ebw.serverside.services.SellOrderService', 'insertSellOrder');
-- The sell order host, on this machine.
INSERT INTO SERVICEDEFMASTER (SERVICEID, IMPLCLASSNAME, METHODNAME, BASE_PROTOCOL, IP_ADDRESS, PORT_NO, DRIVER_URL) VALUES
	('httpSellOrder', 'com.tcs.ebw.serverside.services.HttpSellOrderService', 'execute', 'http', 'localhost', '8090', '/sellorder');

-- Retail group #RETGRP#: RDCUSER (sign type B) may initiate on account 4857, which needs sign
-- types A and B up to 100000; batch B0002061 has APPUSER1 (sign type A) as its first authoriser
-- (AuthorizationService.main), B0002062 none yet.
INSERT INTO DS_USER_FAP_DAP_LINK (UFDGRPID, UFDUSERID, UFDDAPID) VALUES ('#RETGRP#', 'RDCUSER', 'DAP01');
INSERT INTO DS_DAP_ACCT_CD (UDADAPID, UDAGRPID, UDAFIELDNAME, UDAFIELDVALUE) VALUES ('DAP01', '#RETGRP#', 'Acct Initiation', '4857');
INSERT INTO DS_AUTH_MATRIX (MATGRPID, MATACCNUM, MATMINAMT, MATMAXAMT, MATCOMBO) VALUES ('#RETGRP#', '4857', 0, 100000, 'A+B');
INSERT INTO DS_USER_SIGNTYPE (USMGRPID, USMUSERID, USMSIGNTYPE) VALUES ('#RETGRP#', 'RDCUSER', 'B'), ('#RETGRP#', 'APPUSER1', 'A');
INSERT INTO DS_BATCH_AUTH (BATBATCHREF, BATGRPID, ACCOUNTNO, AUTHORISER1, STATUS) VALUES
	('B0002061', '#RETGRP#', '4857', 'APPUSER1', 'P'),
	('B0002062', '#RETGRP#', '4857', NULL, 'P');
