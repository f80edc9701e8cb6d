-- Schema of the application database (H2 in Oracle mode), run once when the DataSource is
-- first made. Each part appends its tables here.

-- Service map: the class and method behind a service id (the generator's ServiceDefMaster
-- columns), and the paging settings that getStatementInfo reads. An id with no row runs as a
-- generic DatabaseService call of its statements.
CREATE TABLE SERVICEDEFMASTER (
	SERVICEID VARCHAR2(100) PRIMARY KEY,
	IMPLCLASSNAME VARCHAR2(200),
	METHODNAME VARCHAR2(100),
	ISPAGINATION VARCHAR2(1) DEFAULT 'N',
	ROWSPERPAGE NUMBER(5)
);

-- The UUID each signed-in user must present with a service call (uuidCompare).
CREATE TABLE UUIDMAINTENANCE (
	USERID VARCHAR2(50) PRIMARY KEY,
	UUID VARCHAR2(100) NOT NULL
);

-- Banks by routing number (getExtBankName).
CREATE TABLE DS_BANK_REF (
	BNKCODE VARCHAR2(20) PRIMARY KEY,
	BNKDES VARCHAR2(100)
);

-- Holidays of internal and external (ACH) transfers (get{Internal,External}HolidaysList).
CREATE TABLE DS_HOLIDAYS (
	TRANSFER_TYPE VARCHAR2(10),
	HOLIDAY_DATE DATE,
	PRIMARY KEY (TRANSFER_TYPE, HOLIDAY_DATE)
);

-- Data access permissions (DAP): the DAPs a user of a group holds, and the field values (such
-- as account numbers under "Acct Initiation") each DAP covers (dapCheck, setDapInfo,
-- setDapAcctInfo, getUserFAPDAPPendingData).
CREATE TABLE DS_USER_FAP_DAP_LINK (
	UFDGRPID VARCHAR2(50), UFDUSERID VARCHAR2(50), UFDDAPID VARCHAR2(20), UFDFAPID VARCHAR2(20),
	DELETEFLAG VARCHAR2(1) DEFAULT 'N'
);
CREATE TABLE DS_DAP_ACCT_CD (
	UDADAPID VARCHAR2(20), UDAGRPID VARCHAR2(50), UDAFIELDNAME VARCHAR2(50), UDAFIELDVALUE VARCHAR2(50),
	DELETEFLAG VARCHAR2(1) DEFAULT 'N'
);

-- Authorisation matrix: per group and account, the sign types that must authorise an amount
-- within the band, joined by '+' (matrixCheck); the sign type of each user (authorisedUserMatrix).
CREATE TABLE DS_AUTH_MATRIX (
	MATGRPID VARCHAR2(50), MATACCNUM VARCHAR2(34), MATMINAMT NUMBER(15,2), MATMAXAMT NUMBER(15,2),
	MATCOMBO VARCHAR2(50)
);
CREATE TABLE DS_USER_SIGNTYPE (
	USMGRPID VARCHAR2(50), USMUSERID VARCHAR2(50), USMSIGNTYPE VARCHAR2(10),
	PRIMARY KEY (USMGRPID, USMUSERID)
);

-- Authorisation of payment batches: the authorisers so far, in order, and the status, P while
-- partly authorised and F once fully authorised (check/updatePaymentBatchAuthorization).
CREATE TABLE DS_BATCH_AUTH (
	BATBATCHREF VARCHAR2(20), BATGRPID VARCHAR2(50), ACCOUNTNO VARCHAR2(34),
	AUTHORISER1 VARCHAR2(50), AUTHORISER2 VARCHAR2(50), AUTHORISER3 VARCHAR2(50), STATUS VARCHAR2(1),
	PRIMARY KEY (BATBATCHREF, BATGRPID)
);

-- Sell orders and employees (SellOrderService).
CREATE TABLE SELL_ORDER (
	ORDERID VARCHAR2(20) PRIMARY KEY, SECURITYID VARCHAR2(20), QUANTITY NUMBER(15,2), TRIGPRICE NUMBER(15,4)
);
CREATE TABLE EMPLOYEE (
	EMPID VARCHAR2(20) PRIMARY KEY, EMPNAME VARCHAR2(100)
);

-- Host of a service reached over HTTP (HttpServicesConnection): protocol, host, port and path.
ALTER TABLE SERVICEDEFMASTER ADD COLUMN BASE_PROTOCOL VARCHAR2(10);
ALTER TABLE SERVICEDEFMASTER ADD COLUMN IP_ADDRESS VARCHAR2(100);
ALTER TABLE SERVICEDEFMASTER ADD COLUMN PORT_NO VARCHAR2(5);
ALTER TABLE SERVICEDEFMASTER ADD COLUMN DRIVER_URL VARCHAR2(200);
