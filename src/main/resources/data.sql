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

-- The business date: today in the branch's time zone (OU_ID 1: America/New_York, TimeZones.properties).
INSERT INTO DS_CONFIG_DETAILS (BRANCH_CODE, BUSINESS_DATE) VALUES ('1',
	TO_DATE(FORMATDATETIME(CURRENT_TIMESTAMP, 'yyyy-MM-dd', 'en', 'America/New_York'), 'YYYY-MM-DD'));

-- Statuses of an external account in which it may be verified, edited.
INSERT INTO DS_STATUS_CONSISTENCY (APPLICATION_ID, EVENT_NAME, STATUS_CODE) VALUES
	('PAYMENTS', 'Verify_ExtAcct', '31'),
	('PAYMENTS', 'Edit_ExtAcct', '32'),
	('PAYMENTS', 'Edit_ExtAcct', '40');

-- The demo client's external accounts: 1001 and 1002 await verification, their trial deposits
-- sent three days ago; 1003 is active, verified a month ago; 1004 awaits its trial deposits, sent today.
INSERT INTO DS_PAYEE_REF (CPYPAYEEID, CPYPAYEENAME1, CPYACCNUM, CPYACCTYPE, CPYBANKCODE, CPYBONAME1,
	CPYBRANCHSCODE, CPYSTATUS, CREATEDBY, CREATEDDATE, VERSIONNUM, VER_TRIALS, LIFE_USER_ID, KEY_CLIENT,
	KEY_LINK, SIGN_UP_MODE, ACCOUNT_OWNER, ACCOUNT_FORM, VOIDED_CHECK, THIRD_PARTY_IND) VALUES
	('1001', 'Home Checking', '123456789', 'PC', '021000021', 'JPMORGAN CHASE BANK', '1', '31', 'Pat Doe',
		TRUNC(SYSDATE) - 3, 1, 1, 'DEMO-UUID-0001', '100200300', 'XXXXX0300', 'Online', 'Pat Doe', 'No', 'No', 'No'),
	('1002', 'Rainy Day Savings', '5550001234', 'PS', '011000138', 'BANK OF AMERICA', '1', '31', 'Pat Doe',
		TRUNC(SYSDATE) - 3, 1, 1, 'DEMO-UUID-0001', '100200300', 'XXXXX0300', 'Online', 'Pat Doe', 'No', 'No', 'No'),
	('1003', 'Business Account', '987654321', 'BC', '121000248', 'WELLS FARGO BANK', '2', '32', 'Pat Doe',
		TRUNC(SYSDATE) - 30, 2, 1, 'DEMO-UUID-0001', '100200300', 'XXXXX0300', 'Online', 'Pat Doe', 'No', 'No', 'No'),
	('1004', 'College Fund', '44332211', 'PS', '021000021', 'JPMORGAN CHASE BANK', '1', '31', 'Pat Doe',
		TRUNC(SYSDATE), 1, 1, 'DEMO-UUID-0001', '100200300', 'XXXXX0300', 'Online', 'Pat Doe', 'No', 'No', 'No');

-- Their trial deposits.
INSERT INTO DS_PAY_TXNS (PAYPAYREF, TXN_TYPE, PAYPAYEEACCNUM, PAYPAYEEID, PAYPAYEENAME1,
	PAYPAYEEBANKCODE, PAYDEBITAMT, PAYCCSSTATUSCODE, PAYPYMTDATE, REQUESTED_EXE_DT, TRIAL_DEPO, LIFE_USER_ID) VALUES
	('T1001A', 'ACH-OUT', '1001', '123456789', 'Home Checking (XX-6789)', '021000021', 0.07, '4',
		TRUNC(SYSDATE) - 3, TRUNC(SYSDATE) - 3, 'Y', 'DEMO-UUID-0001'),
	('T1001B', 'ACH-OUT', '1001', '123456789', 'Home Checking (XX-6789)', '021000021', 0.23, '4',
		TRUNC(SYSDATE) - 3, TRUNC(SYSDATE) - 3, 'Y', 'DEMO-UUID-0001'),
	('T1002A', 'ACH-OUT', '1002', '5550001234', 'Rainy Day Savings (XX-1234)', '011000138', 0.11, '4',
		TRUNC(SYSDATE) - 3, TRUNC(SYSDATE) - 3, 'Y', 'DEMO-UUID-0001'),
	('T1002B', 'ACH-OUT', '1002', '5550001234', 'Rainy Day Savings (XX-1234)', '011000138', 0.35, '4',
		TRUNC(SYSDATE) - 3, TRUNC(SYSDATE) - 3, 'Y', 'DEMO-UUID-0001'),
	('T1003A', 'ACH-OUT', '1003', '987654321', 'Business Account (XX-4321)', '121000248', 0.19, '4',
		TRUNC(SYSDATE) - 30, TRUNC(SYSDATE) - 30, 'Y', 'DEMO-UUID-0001'),
	('T1003B', 'ACH-OUT', '1003', '987654321', 'Business Account (XX-4321)', '121000248', 0.44, '4',
		TRUNC(SYSDATE) - 30, TRUNC(SYSDATE) - 30, 'Y', 'DEMO-UUID-0001'),
	('T1004A', 'ACH-OUT', '1004', '44332211', 'College Fund (XX-2211)', '021000021', 0.02, '4',
		TRUNC(SYSDATE), TRUNC(SYSDATE), 'Y', 'DEMO-UUID-0001'),
	('T1004B', 'ACH-OUT', '1004', '44332211', 'College Fund (XX-2211)', '021000021', 0.41, '4',
		TRUNC(SYSDATE), TRUNC(SYSDATE), 'Y', 'DEMO-UUID-0001');

-- Configuration values of internal and external transfers.
INSERT INTO DS_CONFIG_PARAMS (PARAM_NAME, PARAM_VALUE) VALUES
	('InternalCutOffTime', '160000'), ('InternalCutOffTimePLA', '93000'), ('ServiceCtrNum', '1-800-555-0100'),
	('InternalBsnsDaysForApproval', '2'), ('InternalMinAmount', '1.00'), ('InternalMaxAmount', '250000.00'),
	('ExternalCutOffTime', '150000'), ('ExternalMinAmount', '5.00'), ('ExternalMaxAmount', '100000.00'),
	('FutrDtNotDays', '3'), ('ExtAccntExpiryNotDays', '30'), ('MaxAttemptsToAddAccnt', '3'), ('MaxFtrDts', '365'),
	('ACHTxnDays', '3'), ('ContactNumber', '1-888-555-0123'), ('IntAccForTrialDeposit', '100200999');

-- Transfers of the demo client awaiting authorisation (status 2) and locked (status 3).
INSERT INTO DS_PAY_TXNS (PAYPAYREF, TXN_TYPE, PAYDEBITACCNUM, PAYPAYEEACCNUM, PAYPAYEEID, PAYPAYEENAME1,
	PAYDEBITAMT, PAYCURRCODE, PAYCCSSTATUSCODE, PAYPYMTDATE, REQUESTED_EXE_DT, CREATEDBY_NAME, LIFE_USER_ID) VALUES
	('A2001', 'ACH-OUT', '100200300', '1003', '987654321', 'Business Account (XX-4321)', 1250.00, 'USD', '2',
		TRUNC(SYSDATE) + 1, TRUNC(SYSDATE) + 1, 'Pat Doe', 'DEMO-UUID-0001'),
	('A2002', 'INT', '100200300', '100200301', '100200301', 'Savings (XX-0301)', 75.50, 'USD', '2',
		TRUNC(SYSDATE) + 2, TRUNC(SYSDATE) + 2, 'Pat Doe', 'DEMO-UUID-0001'),
	('L3001', 'ACH-OUT', '100200300', '1003', '987654321', 'Business Account (XX-4321)', 980.00, 'USD', '3',
		TRUNC(SYSDATE) + 1, TRUNC(SYSDATE) + 1, 'Pat Doe', 'DEMO-UUID-0001');

-- Statuses of an external account in which it may be deleted, and of a transaction in which it
-- may be cancelled.
INSERT INTO DS_STATUS_CONSISTENCY (APPLICATION_ID, EVENT_NAME, STATUS_CODE) VALUES
	('PAYMENTS', 'Delete_ExtAcct', '31'), ('PAYMENTS', 'Delete_ExtAcct', '32'), ('PAYMENTS', 'Delete_ExtAcct', '33'),
	('PAYMENTS', 'Delete_ExtAcct', '40'), ('PAYMENTS', 'Cancel_Txn', '2'), ('PAYMENTS', 'Cancel_Txn', '6'), ('PAYMENTS', 'Cancel_Txn', '46');

-- External account 1005, active, with a monthly transfer to it from brokerage account 101-010487
-- (FA 101) scheduled in five days and booked on the RTA host, and one executed ten days ago.
INSERT INTO DS_PAYEE_REF (CPYPAYEEID, CPYPAYEENAME1, CPYACCNUM, CPYACCTYPE, CPYBANKCODE, CPYBONAME1,
	CPYBRANCHSCODE, CPYSTATUS, CREATEDBY, CREATEDDATE, VERSIONNUM, VER_TRIALS, LIFE_USER_ID, KEY_CLIENT,
	KEY_LINK, SIGN_UP_MODE, ACCOUNT_OWNER, ACCOUNT_FORM, VOIDED_CHECK, THIRD_PARTY_IND) VALUES
	('1005', 'Old Savings', '246813579', 'PS', '011000138', 'BANK OF AMERICA', '1', '32', 'Pat Doe',
		TRUNC(SYSDATE) - 60, 2, 1, 'DEMO-UUID-0001', '100200300', 'XXXXX0300', 'Online', 'Pat Doe', 'No', 'No', 'No');
INSERT INTO DS_TXN_PARENT (PAR_TXN_NO, PAR_STATUS) VALUES (5001, '6');
INSERT INTO DS_BATCH (BATBATCHREF, BATNOOFTXNS, BATSTATUS, BATCREATEDBY, BATCREATEDDATE) VALUES
	('B5001', 1, '6', 'Pat Doe', TRUNC(SYSDATE) - 25), ('B5002', 1, '4', 'Pat Doe', TRUNC(SYSDATE) - 10);
INSERT INTO DS_PAY_TXNS (PAYPAYREF, PAYBATCHREF, PAR_TXN_NO, TXN_TYPE, PAYDEBITACCNUM, PAYPAYEEACCNUM, PAYPAYEEID,
	PAYPAYEENAME1, PAYPAYEEBANKCODE, PAYDEBITAMT, PAYCURRCODE, PAYCCSSTATUSCODE, PAYPYMTDATE, REQUESTED_EXE_DT,
	PAYRECURRING, FROMBR_ACCT_NO_FA, KEYACCOUNTNUMBER_FROM, CURRENT_OWNER_ROLE, RTA_BOOKED_IN_FLAG, LIFE_USER_ID) VALUES
	('P1005A', 'B5001', 5001, 'ACH-OUT', '010487', '1005', '246813579', 'Old Savings (XX-3579)', '011000138', 250.00,
		'USD', '6', TRUNC(SYSDATE) + 5, TRUNC(SYSDATE) + 5, 'Y', '101-010487-101', 'K101010487', 'Client', 'Y', 'DEMO-UUID-0001'),
	('P1005B', 'B5002', NULL, 'ACH-OUT', '010487', '1005', '246813579', 'Old Savings (XX-3579)', '011000138', 100.00,
		'USD', '4', TRUNC(SYSDATE) - 10, TRUNC(SYSDATE) - 10, 'N', '101-010487-101', 'K101010487', 'Client', 'N', 'DEMO-UUID-0001');

-- The most external accounts a client may add, and an account the demo client may add beyond it.
INSERT INTO DS_CONFIG_PARAMS (PARAM_NAME, PARAM_VALUE) VALUES ('ExtAcctMaxAttmpsPrmtr', '20');
INSERT INTO DS_BYPASS (ACCNUM, ROUTINGNUM, KEY_CLIENT, STATUS) VALUES ('777000111', '011000138', '100200300', 'Active');

-- The list screens page their tables: the accounts and the transfer lists, ten rows a page.
INSERT INTO SERVICEDEFMASTER (SERVICEID, IMPLCLASSNAME, METHODNAME, ISPAGINATION, ROWSPERPAGE) VALUES
	('getExternalAccountsLIST', 'com.tcs.ebw.serverside.services.DatabaseService', 'execute', 'Y', 10),
	('getPendingTransfersLIST', 'com.tcs.ebw.serverside.services.DatabaseService', 'execute', 'Y', 10),
	('getSearchPaymentsLIST', 'com.tcs.ebw.serverside.services.DatabaseService', 'execute', 'Y', 10),
	('getTransferHistoryLIST', 'com.tcs.ebw.serverside.services.DatabaseService', 'execute', 'Y', 10),
	('getSearchTransferHistoryLIST', 'com.tcs.ebw.serverside.services.DatabaseService', 'execute', 'Y', 10);

-- Descriptions of the transaction statuses, types and frequencies.
INSERT INTO DS_DOMAINS (DMNDOMAIN, DMNDOMAINVAL, DMNDOMAINVALDESC) VALUES
	('TXN_STATUS', '2', 'Awaiting Approval'), ('TXN_STATUS', '4', 'Executed'), ('TXN_STATUS', '6', 'Scheduled'),
	('TXN_STATUS', '20', 'Cancelled'), ('TXN_STATUS', '44', 'Not Approved'), ('TXN_STATUS', '46', 'Suspended'),
	('TXN_STATUS', '48', 'Returned'), ('TXN_STATUS', '50', 'Not Approved'), ('TXN_STATUS', '52', 'Not Approved'),
	('TXN_STATUS', '80', 'Awaiting Approval'),
	('TXN_TYPE', 'INT', 'Internal Transfer'), ('TXN_TYPE', 'ACH-OUT', 'ACH Outgoing'), ('TXN_TYPE', 'ACH-IN', 'ACH Incoming'),
	('TXN_FREQUENCY', 'W', 'Recurring (Weekly)'), ('TXN_FREQUENCY', 'OW', 'Recurring (Every other week)'),
	('TXN_FREQUENCY', 'M', 'Recurring (Monthly)'), ('TXN_FREQUENCY', 'FBD', 'Recurring (First business day of month)'),
	('TXN_FREQUENCY', 'LBD', 'Recurring (Last business day of month)'), ('TXN_FREQUENCY', 'Q', 'Recurring (Every 3 Months)'),
	('TXN_FREQUENCY', 'H', 'Recurring (Every 6 Months)'), ('TXN_FREQUENCY', 'Y', 'Recurring (Annually)');

-- More external accounts of the demo client: 2001 active for transfers to third parties, 2002
-- awaiting approval, 2003 locked after failed trial deposits, 2004 deleted.
INSERT INTO DS_PAYEE_REF (CPYPAYEEID, CPYPAYEENAME1, CPYACCNUM, CPYACCTYPE, CPYBANKCODE, CPYBONAME1,
	CPYBRANCHSCODE, CPYSTATUS, CREATEDBY, CREATEDDATE, VERSIONNUM, VER_TRIALS, LIFE_USER_ID, KEY_CLIENT,
	KEY_LINK, SIGN_UP_MODE, ACCOUNT_OWNER, ACCOUNT_FORM, VOIDED_CHECK, THIRD_PARTY_IND) VALUES
	('2001', 'Vacation Fund', '7700887788', 'PS', '121000248', 'WELLS FARGO BANK', '2', '32', 'Pat Doe',
		TRUNC(SYSDATE) - 90, 2, 1, 'DEMO-UUID-0001', '100200300', 'XXXXX0300', 'Online', 'Lee Doe', 'No', 'No', 'Yes'),
	('2002', 'Emergency Fund', '3300112244', 'PC', '011000138', 'BANK OF AMERICA', '2', '40', 'Pat Doe',
		TRUNC(SYSDATE) - 20, 2, 1, 'DEMO-UUID-0001', '100200300', 'XXXXX0300', 'Paper', 'Pat Doe', 'Yes', 'Yes', 'No'),
	('2003', 'Old Brokerage Link', '9900556677', 'BC', '021000021', 'JPMORGAN CHASE BANK', '4', '33', 'Pat Doe',
		TRUNC(SYSDATE) - 15, 3, 3, 'DEMO-UUID-0001', '100200300', 'XXXXX0300', 'Online', 'Pat Doe', 'No', 'No', 'No'),
	('2004', 'Closed Account', '1100223344', 'PC', '021000021', 'JPMORGAN CHASE BANK', '2', '37', 'Pat Doe',
		TRUNC(SYSDATE) - 200, 3, 1, 'DEMO-UUID-0001', '100200300', 'XXXXX0300', 'Online', 'Pat Doe', 'No', 'No', 'No');

-- Transfers of the demo client from brokerage account 101-010487-101: pending ones (TR001 one-time
-- scheduled, TR002 the next of a monthly series, TR003 awaiting approval, TR004 suspended) and
-- past ones (TR005 one-time executed, TR006 the series' executed first transfer, TR007
-- cancelled, TR008 not approved, TR009 returned).
INSERT INTO DS_PAY_TXNS (PAYPAYREF, PAYBATCHREF, PAR_TXN_NO, TXN_TYPE, PAYDEBITACCNUM, PAYPAYEEACCNUM, PAYPAYEEID,
	PAYPAYEENAME1, PAYDEBITAMT, PAYCURRCODE, PAYCCSSTATUSCODE, PAYPYMTDATE, REQUESTED_EXE_DT, PAYRECURRING,
	FREQUENCY_TYPE, PMNT_CONFIRMATIONNO, FROMBR_ACCT_NO_FA, KEYACCOUNTNUMBER_FROM, CREATEDBY_NAME, LIFE_USER_ID,
	KEY_CLIENT) VALUES
	('TR001', 'BT001', NULL, 'ACH-OUT', '010487', '2001', '7700887788', 'Vacation Fund (XX-7788)', 250.00, 'USD', '6',
		TRUNC(SYSDATE) + 7, TRUNC(SYSDATE) + 7, 'N', NULL, 'CNF0001', '101-010487-101', 'K101010487', 'Pat Doe',
		'DEMO-UUID-0001', '100200300'),
	('TR002', 'BT002', 9001, 'ACH-OUT', '010487', '2001', '7700887788', 'Vacation Fund (XX-7788)', 125.00, 'USD', '6',
		TRUNC(SYSDATE) + 14, TRUNC(SYSDATE) + 14, 'Y', 'M', 'CNF0002', '101-010487-101', 'K101010487', 'Pat Doe',
		'DEMO-UUID-0001', '100200300'),
	('TR003', 'BT003', NULL, 'INT', '010487', '010488', '010488', 'Retirement (XX-0488)', 1800.00, 'USD', '80',
		TRUNC(SYSDATE) + 3, TRUNC(SYSDATE) + 3, 'N', NULL, 'CNF0003', '101-010487-101', 'K101010487', 'Pat Doe',
		'DEMO-UUID-0001', '100200300'),
	('TR004', 'BT004', NULL, 'ACH-OUT', '010487', '2001', '7700887788', 'Vacation Fund (XX-7788)', 75.50, 'USD', '46',
		TRUNC(SYSDATE) + 1, TRUNC(SYSDATE) + 1, 'N', NULL, 'CNF0004', '101-010487-101', 'K101010487', 'Pat Doe',
		'DEMO-UUID-0001', '100200300'),
	('TR005', 'BT005', NULL, 'ACH-OUT', '010487', '2001', '7700887788', 'Vacation Fund (XX-7788)', 300.00, 'USD', '4',
		TRUNC(SYSDATE) - 20, TRUNC(SYSDATE) - 20, 'N', NULL, 'CNF0005', '101-010487-101', 'K101010487', 'Pat Doe',
		'DEMO-UUID-0001', '100200300'),
	('TR006', 'BT006', 9001, 'ACH-OUT', '010487', '2001', '7700887788', 'Vacation Fund (XX-7788)', 125.00, 'USD', '4',
		TRUNC(SYSDATE) - 16, TRUNC(SYSDATE) - 16, 'Y', 'M', 'CNF0006', '101-010487-101', 'K101010487', 'Pat Doe',
		'DEMO-UUID-0001', '100200300'),
	('TR007', 'BT007', NULL, 'INT', '010487', '010488', '010488', 'Retirement (XX-0488)', 2000.00, 'USD', '20',
		NULL, TRUNC(SYSDATE) - 40, 'N', NULL, 'CNF0007', '101-010487-101', 'K101010487', 'Pat Doe',
		'DEMO-UUID-0001', '100200300'),
	('TR008', 'BT008', NULL, 'ACH-OUT', '010487', '2001', '7700887788', 'Vacation Fund (XX-7788)', 5000.00, 'USD', '44',
		NULL, TRUNC(SYSDATE) - 60, 'N', NULL, 'CNF0008', '101-010487-101', 'K101010487', 'Pat Doe',
		'DEMO-UUID-0001', '100200300'),
	('TR009', 'BT009', NULL, 'ACH-OUT', '010487', '2001', '7700887788', 'Vacation Fund (XX-7788)', 45.00, 'USD', '48',
		TRUNC(SYSDATE) - 12, TRUNC(SYSDATE) - 12, 'N', NULL, 'CNF0009', '101-010487-101', 'K101010487', 'Pat Doe',
		'DEMO-UUID-0001', '100200300');
