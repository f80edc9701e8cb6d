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
