/*
 * Keeps one static table of named SQL statements and their settings, keyed as
 * "<statement>.<property>", where the property is Query, StmtType, OutputType, TOColumnMap,
 * PgnUniqueKeys, RestartColKey or NullValCol. The first getMap call fills the shared map inside
 * the synchronized populateHashmap, and later calls return that same filled instance. setMap swaps
 * the whole table: a non-empty replacement is served as it is, while an empty one is refilled with
 * these defaults on the next getMap. Query text holds parameters as #name:type# markers. Several
 * queries read EBW_LOGIN_INFO, so they find rows only when a login row exists for that user or
 * session, which is what populateLoginInfo inserts and deleteLoginInfo removes.
 */
package com.tcs.ebw.serverside.query;

import java.util.HashMap;

/**
 * Every member is static, so all callers share the single map held in the map field and no
 * per-instance state exists.
 */
public class EBWStatement {

	/**
	 * Fills map on first use and returns it. Because the method is static and synchronized, it
	 * locks on the EBWStatement class, so two threads calling getMap at the same moment cannot
	 * both see an empty map and interleave their puts. The second caller waits, then finds the map
	 * non-empty and skips the block. Emptiness is the only test: a map that already holds even one
	 * entry gets none of the defaults below. A null map makes isEmpty throw NullPointerException.
	 */
	private static synchronized HashMap populateHashmap() {
		// The whole block runs only while the map is empty, so each call after the first costs a
		// single isEmpty check. These are plain HashMap puts: a key put twice keeps the later
		// value, and keys are case-sensitive. That makes getVotingList.* and getVotingLIST.*
		// separate entries, and getResponseList.* and getResponseLIST.* separate entries as well.
		if (map.isEmpty()) {
			// OutputType values are fully qualified class names such as java.util.Vector,
			// java.util.ArrayList or java.util.HashMap, plus one array type name near the end.
			// They are stored as plain strings, so the map itself never checks that a named class
			// exists.
			map.put("getEventType.OutputType", "java.util.Vector");
			// TOColumnMap values are written as {NAME=NAME,...}, with one pair per result column.
			// The eleven pairs here, ACCNT through STATUS, follow the eleven columns that both
			// branches of getFuturePaymentLIST.Query select. Where the two sides of a pair differ,
			// as in getAdditionalTerms (DEN_NRTV=denNrtv) or getFapInfo, the pair links two
			// different spellings rather than repeating one name.
			map.put("getFuturePaymentLIST.TOColumnMap", "{ACCNT=ACCNT,EVNT=EVNT,TYPE=TYPE,SEC=SEC,SYMBOL=SYMBOL,NAME=NAME,DAT=DAT,INDICATOR=INDICATOR,QTY=QTY,AMT=AMT,STATUS=STATUS}");
			map.put("getFANumber.TOColumnMap", "{FNA_FA_ID=FNA_FA_ID}");
			// StmtType is either Statement or PreparedStatement, the names of the two java.sql
			// interfaces. In this table, getStatus and insertFileInfo are the only keys set to
			// PreparedStatement; every other StmtType entry says Statement.
			map.put("getCorporateViewDetails.StmtType", "Statement");
			map.put("getClientAccNumber.TOColumnMap", "{SFA_SCRTY_FUND_ACCT_ID=SFA_SCRTY_FUND_ACCT_ID,SFA_ACCT_SHRT_NM=SFA_ACCT_SHRT_NM}");
			// Key lists are written as column:type:direction triples joined by '#'. This one holds
			// a single triple, ELG_ACNT_ID:varchar:ASC. The payment entries chain five of them,
			// for example ENTID:varchar:ASC#SEQNUM:numeric:ASC#..., so a multi-column key keeps
			// its column order inside the string.
			map.put("getVotingLIST.PgnUniqueKeys", "ELG_ACNT_ID:varchar:ASC");
			// Parameters appear as #name:type# markers, here #nmsSecId:varchar# and
			// #nmsSecNm:varchar#. upper() is applied only to the supplied value, so lower-case
			// input still matches upper-case stored ids and names, while stored values are
			// compared as they are. Only rows whose STATUS is 'AUTHRIZE' come back, ordered by
			// NMS_SEC_ID.
			map.put("getSecurityId.Query", "SELECT NMS_SEC_ID,NMS_SEC_NM,NMS_NUM_SCHM,NMS_SEC_NUM FROM NMS_NUM_SCHEME WHERE STATUS='AUTHRIZE'AND NMS_SEC_ID like upper(#nmsSecId:varchar#) and NMS_SEC_NM like upper(#nmsSecNm:varchar#) order by NMS_SEC_ID");
			// EXPIRYFLAG compares the option's response deadline with SYSTEM_DATE from
			// EBW_APPLICATION_SYSTEM after both have been cut to day precision through to_char and
			// to_date. DECODE maps the sign of the day difference: -1 stays -1, while 0 and 1 both
			// become 1. A deadline one day before the system date gives sign -1 and flag -1; a
			// deadline on the same day gives sign 0 and flag 1. The DEO_OPTN_TYP output column is
			// filled by a scalar subquery on DEN_DPOT_EVNT_NRTV, which must yield at most one row
			// per option. The table's own DEO_OPTN_TYP column is returned as OptionType.
			map.put(
							"getAvailableOptions.Query",
							"Select decode(sign(to_date(to_char(DEO_RSPNS_DDLN_DT_TM,'dd/mon/yyyy'))-to_date(to_char((Select SYSTEM_DATE FROM EBW_APPLICATION_SYSTEM),'dd/mon/yyyy'))),-1,-1,0,1,1,1) as EXPIRYFLAG,DEO_OPTN_SEQ_N,DEO_OPTN_DESC,(SELECT DEN_NRTV from DEN_DPOT_EVNT_NRTV den WHERE DEN_ENTITY_ID=#DEN_ENTITY_ID:varchar# AND DEN_EVNT_ID=#DEN_EVNT_ID:varchar# AND DEN_DPT_ID=#DEN_DPT_ID:varchar# AND DEN_OPTN_SEQ_N=DEO_OPTN_SEQ_N AND DEN_NRTV_TYP='GCAX' AND den.STATUS='AUTHD' AND DEN_OPTN_SEQ_N<>999 AND DEN_NRTV like 'Option text%') as DEO_OPTN_TYP,' ' as ADDITIONALTERMS,DEO_RSPNS_DDLN_DT_TM,DEO_DPT_DDLN_DT_TM,DEO_PYBL_DT,DEO_MIN_EXRCSBL_QNTTY,DEO_MIN_EXRCSBL_MLTPL_QNTTY,DEO_MAX_ALWD_OVRSBSCRPTN_QNTTY,DEO_OPTN_TYP as OptionType FROM DEO_DPOT_EVNT_OPTN WHERE DEO_ENTITY_ID=#DEO_ENTITY_ID:varchar# and DEO_EVNT_ID=#DEO_EVNT_ID:varchar# and DEO_DPT_ID=#DEO_DPT_ID:varchar#");
			// Paged form of the account lookup. The innermost select finds the matching accounts,
			// #restartlogic:varchar# is placed right after that subquery, and the outer ROWNUM
			// test caps the row count. With #rowsinapage# set to 20 the cap is (20)+1 = 21, so one
			// row past a full page is returned when it exists. Unlike getClientAccNumber.Query,
			// this text has no sfa.USERID condition and no ORDER BY in its innermost select.
			map.put(
							"getClientAccNumberLIST_page.Query",
							"SELECT SFA_SCRTY_FUND_ACCT_ID,SFA_ACCT_SHRT_NM FROM (SELECT SFA_SCRTY_FUND_ACCT_ID,SFA_ACCT_SHRT_NM FROM (SELECT distinct SFA_SCRTY_FUND_ACCT_ID,SFA_ACCT_SHRT_NM FROM SFA_SEC_FND_ACCT sfa,ISR_IM_SFA_RLTN isr,EBW_LOGIN_INFO WHERE sfa.STATUS='AUTHRIZE' AND SFA_ENTITY_ID=#sfaEntityId:varchar# AND  usrsessionid=#usrsessionid:varchar# AND SFA_SCRTY_FUND_ACCT_ID like upper(#sfaScrtyFundAcctId:varchar#) and SFA_ACCT_SHRT_NM like upper(#sfaAcctShrtNm:varchar#) AND ISR_SFA_FND_ACCT_ID=SFA_SCRTY_FUND_ACCT_ID AND  trim(ISR_INVSTMNT_MNGR_ID) IN (Select FNA_FA_ID from EBW_LOGIN_INFO WHERE USRUSERID = #userid:varchar#)) #restartlogic:varchar#) where rownum<=((#rowsinapage:numeric#)+1)");
			// The text is the same as getSecurityId.Query. The LIST key is the one that also has
			// RestartColKey and PgnUniqueKeys entries (NMS_SEC_ID:varchar:ASC), and these name the
			// same column as the ORDER BY NMS_SEC_ID at the end of the query.
			map.put(
							"getSecurityIdLIST.Query",
							"SELECT NMS_SEC_ID,NMS_SEC_NM,NMS_NUM_SCHM,NMS_SEC_NUM FROM NMS_NUM_SCHEME WHERE STATUS='AUTHRIZE'AND NMS_SEC_ID like upper(#nmsSecId:varchar#) and NMS_SEC_NM like upper(#nmsSecNm:varchar#) order by NMS_SEC_ID");
			// Eighteen pairs, from DPT_EVNT_ID to DPT_DPT_ID. Aliases written in mixed case in the
			// query, such as EarlyReplyDate, ExpDate and NumAccts, appear here in upper case as
			// EARLYREPLYDATE, EXPDATE and NUMACCTS.
			map.put(
							"getCorporateViewDetails.TOColumnMap",
							"{DPT_EVNT_ID=DPT_EVNT_ID,DPT_EVNT_NM=DPT_EVNT_NM,DPT_EVNT_CLSFCTN=DPT_EVNT_CLSFCTN,STATUS=STATUS,DPT_SEC_ID=DPT_SEC_ID,DPT_SEC_SHRT_NM=DPT_SEC_SHRT_NM,SEC_SEC_LNG_NM=SEC_SEC_LNG_NM,EARLYREPLYDATE=EARLYREPLYDATE,DPT_RCRD_DT=DPT_RCRD_DT,EDD_DT=EDD_DT,EXPDATE=EXPDATE,DPT_EFCTV_DT=DPT_EFCTV_DT,DPT_EX_DT=DPT_EX_DT,DPT_PY_DT=DPT_PY_DT,NUMACCTS=NUMACCTS,TOTALINSTQTY=TOTALINSTQTY,TOTALUNINSQTY=TOTALUNINSQTY,DPT_DPT_ID=DPT_DPT_ID}");
			map.put("getTemplateNames.OutputType", "java.util.Vector");
			// Fetches a stored template body by exact template name. No user or public-flag
			// condition is applied here, whereas getTemplateNames limits names to the user's own
			// templates or those flagged public.
			map.put("getTemplate.Query", "SELECT TPTTEMPLATE FROM IDC_TEMPLATE WHERE  TPTTEMPLATENAME=#tptTemplateName:varchar#");
			map.put("getResponseLIST_page.StmtType", "Statement");
			// Names the one column of the LIST query that can be null by construction.
			// EarlyReplyDate is a MIN over the DEO_DPOT_EVNT_OPTN rows for the event, and MIN over
			// zero rows yields null, so an event with no option rows has no early reply date.
			map.put("getCorporateViewDetailsLIST.NullValCol", "EarlyReplyDate");
			// Twelve pairs that follow the twelve columns of getAvailableOptions.Query in order.
			// The query alias OptionType appears here upper-cased as OPTIONTYPE, and
			// ADDITIONALTERMS is filled from a one-space constant in the select rather than from a
			// table column.
			map.put(
							"getAvailableOptions.TOColumnMap",
							"{EXPIRYFLAG=EXPIRYFLAG,DEO_OPTN_SEQ_N=DEO_OPTN_SEQ_N,DEO_OPTN_DESC=DEO_OPTN_DESC,DEO_OPTN_TYP=DEO_OPTN_TYP,ADDITIONALTERMS=ADDITIONALTERMS,DEO_RSPNS_DDLN_DT_TM=DEO_RSPNS_DDLN_DT_TM,DEO_DPT_DDLN_DT_TM=DEO_DPT_DDLN_DT_TM,DEO_PYBL_DT=DEO_PYBL_DT,DEO_MIN_EXRCSBL_QNTTY=DEO_MIN_EXRCSBL_QNTTY,DEO_MIN_EXRCSBL_MLTPL_QNTTY=DEO_MIN_EXRCSBL_MLTPL_QNTTY,DEO_MAX_ALWD_OVRSBSCRPTN_QNTTY=DEO_MAX_ALWD_OVRSBSCRPTN_QNTTY,OPTIONTYPE=OPTIONTYPE}");
			// Reads the trimmed, de-duplicated FNA_FA_ID values stored in EBW_LOGIN_INFO for one
			// user id and session id. The LIKE test wraps both sides in upper(), so case
			// differences do not stop a match. A session with no login row returns no rows.
			map.put("getFANumber.Query", "Select distinct trim(FNA_FA_ID) as FNA_FA_ID from EBW_LOGIN_INFO where USRUSERID=#USRUSERID:varchar# AND USRSESSIONID=#USRSESSIONID:varchar# AND upper(FNA_FA_ID) like upper(#FNA_FA_ID:varchar#)");
			// Lists client responses for one entity, event and DPT identifier. The caller's STATUS
			// IN list is applied first, and then any status in the fixed exclusion list
			// ('AUTHRJCT','DELETED',...) is removed as well. deleteResponseList sets STATUS to
			// 'DELETED', so a deleted response drops out of this listing while its row stays in
			// CLR_CLNT_RSPNS. TotalUninstQty is the final eligible quantity minus the responded
			// quantity, for example 1000 - 400 = 600. EXPIRYFLAG uses the same -1/1 mapping as
			// getAvailableOptions, applied here to the creation date.
			map.put(
							"getResponseLIST.Query",
							"SELECT distinct a.CLR_CLNT_RSPNS_IDNTFR,a.CLR_SEC_ACNT_ID,a.CLR_SEC_ID,(select sec_sec_nm from sec_sec_master where a.clr_sec_id=sec_sec_id) as SEC_SEC_NM,a.CLR_CRTN_DT,a.STATUS,a.CLR_OPTN_SEQ,a.CLR_OPTN_TYP,(b.ELG_FNL_ELGBL_QNTTY-b.ELG_QNTTY_RSPNDD) as TotalUninstQty,a.CLR_INSTR_QNTTY,a.CLR_QNTTY_OF_OVR_SBSCRPTN,a.CLR_CNDTNL_QNTTY,a.CLR_TNDR_OPTN,a.CLR_CLNT_PRC,a.USERID ,decode(sign(to_date(to_char(a.CLR_CRTN_DT ,'dd/mon/yyyy'))-to_date(to_char((Select SYSTEM_DATE FROM EBW_APPLICATION_SYSTEM),'dd/mon/yyyy'))),-1,-1,0,1,1,1) as EXPIRYFLAG FROM CLR_CLNT_RSPNS a,ELG_ELGBLTY b,ISR_IM_SFA_RLTN isr,BPR_BP_ROLE d,SEC_SEC_MASTER e,FNA_FA_NTLGN_ASSCTN f,DPT_DPOT_EVNT_DTLS g,DS_DOMAINS h WHERE CLR_ENTITY_ID=#CLR_ENTITY_ID:varchar# AND CLR_CRPRT_EVNT_ID=#CLR_CRPRT_EVNT_ID:varchar# AND CLR_DPT_IDNTFR=#CLR_DPT_IDNTFR:varchar#  AND CLR_SEC_ID like #CLR_SEC_ID:varchar# AND CLR_CRTN_DT BETWEEN (#fromdate:date#) and (#todate:date#) AND CLR_SEC_ACNT_ID like #CLR_SEC_ACNT_ID:varchar# AND NT_USR_ID=#NT_USR_ID:varchar# AND a.STATUS IN (#STATUS:varchar#) AND a.STATUS not in('AUTHRJCT','DELETED','REJECTED','TOBCNCLD','TOBEAUTH') AND a.OU_ID=#OU_ID:numeric# and a.PART_ID=#PART_ID:numeric# and a.OU_ID=b.OU_ID and a.PART_ID=b.PART_ID AND CLR_CRPRT_EVNT_ID=ELG_EVNT_ID AND CLR_DPT_IDNTFR=ELG_DPT_ID AND SEC_SEC_ID=CLR_SEC_ID AND ELG_ENTITY_ID=DPT_ENTITY_ID AND ELG_DPT_ID=DPT_DPT_ID AND ELG_EVNT_ID=DPT_EVNT_ID AND ELG_ACNT_ID=CLR_SEC_ACNT_ID AND ISR_SFA_FND_ACCT_ID=CLR_SEC_ACNT_ID AND ISR_ENTITY_ID=CLR_ENTITY_ID AND ISR_INVSTMNT_MNGR_ID=BPR_BP_ID AND BPR_ENTITY_ID=CLR_ENTITY_ID AND BPR_RL_ID='FA'  AND BPR_RL_ID_CD=506 AND trim(FNA_ENTITY_ID)=trim(ISR_ENTITY_ID)  AND trim(FNA_FA_ID)=trim(ISR_INVSTMNT_MNGR_ID)  AND (ISR_SEC_TYP=SEC_SEC_TYP OR ISR_SEC_TYP='ALL')  AND (ISR_SEC_SUB_TYP=SEC_SEC_SB_TYP OR ISR_SEC_SUB_TYP='ALL') AND (ISR_SEC_CNTRY=SEC_CNTRY_OF_INC OR ISR_SEC_CNTRY='AL')  GROUP BY a.CLR_CLNT_RSPNS_IDNTFR,a.CLR_SEC_ACNT_ID,a.CLR_SEC_ID,SEC_SEC_NM,a.CLR_CRTN_DT,a.STATUS,a.CLR_OPTN_SEQ,a.CLR_OPTN_TYP,b.ELG_FNL_ELGBL_QNTTY,b.ELG_QNTTY_RSPNDD,a.CLR_INSTR_QNTTY,a.CLR_QNTTY_OF_OVR_SBSCRPTN,a.CLR_CNDTNL_QNTTY,CLR_TNDR_OPTN,a.USERID,a.CLR_CLNT_PRC order by a.CLR_CLNT_RSPNS_IDNTFR desc");
			map.put("getClientAccNumberLIST.StmtType", "Statement");
			// Lookup lists read DS_DOMAINS by a dmndomain code literal and return value and
			// description pairs. getTenderPriceType, getStatus, getEventType,
			// getEventClassification and getPaymentType differ only in that literal and, for the
			// last three, an ORDER BY on the description.
			map.put("getTenderPriceType.Query", "select dmndomainval,dmndomainvaldesc from ds_domains where dmndomain='555'");
			map.put("getVotingList.OutputType", "java.util.ArrayList");
			map.put("getStatus.Query", "select dmndomainval,dmndomainvaldesc from ds_domains where dmndomain='556'");
			// Returns the accounts a session may see. An account qualifies when it is authorised,
			// belongs to the given entity, has a USERID equal to the trimmed user id, matches the
			// id and short-name LIKE patterns, and has an investment manager id among the
			// FNA_FA_ID values stored for that user in EBW_LOGIN_INFO. EBW_LOGIN_INFO is also
			// joined directly on usrsessionid, so nothing comes back unless that session has a
			// login row. DISTINCT collapses the repeats that appear when the session, account or
			// manager links match more than one row.
			map.put("getClientAccNumber.Query", "SELECT distinct SFA_SCRTY_FUND_ACCT_ID,SFA_ACCT_SHRT_NM FROM SFA_SEC_FND_ACCT sfa,ISR_IM_SFA_RLTN isr,EBW_LOGIN_INFO WHERE sfa.STATUS='AUTHRIZE' AND SFA_ENTITY_ID=#sfaEntityId:varchar# AND sfa.USERID=trim(#userid:varchar#) AND usrsessionid=#usrsessionid:varchar# AND SFA_SCRTY_FUND_ACCT_ID like upper(#sfaScrtyFundAcctId:varchar#) and SFA_ACCT_SHRT_NM like upper(#sfaAcctShrtNm:varchar#) AND sfa.USERID=trim(isr.USERID) AND ISR_SFA_FND_ACCT_ID=SFA_SCRTY_FUND_ACCT_ID AND trim(ISR_INVSTMNT_MNGR_ID) IN (Select FNA_FA_ID from EBW_LOGIN_INFO where  USRUSERID=#userid:varchar#) order by SFA_SCRTY_FUND_ACCT_ID");
			// Summarises each authorised event for the user's FA numbers. EarlyReplyDate and
			// ExpDate are the earliest and latest option response deadlines, NumAccts counts
			// distinct eligible accounts, and TotalInstQty sums the responded quantities.
			// TotalUninsQty subtracts the two sums and falls back to the eligible sum when the
			// difference is null: eligible 500 with every responded value null gives 500, while
			// eligible 500 with responded 200 gives 300. The column aliased system_date is not a
			// date but the -1/1 flag computed from the earliest deadline.
			map.put(
							"getCorporateViewDetails.Query",
							"Select distinct a.DPT_EVNT_ID,a.DPT_EVNT_NM,dmndomainvaldesc as DPT_EVNT_CLSFCTN,a.STATUS,a.DPT_SEC_ID,a.DPT_SEC_SHRT_NM,(Select sec_sec_lng_nm from sec_sec_master where sec_sec_id=a.dpt_sec_id) as SEC_SEC_LNG_NM,(select Min(DEO_RSPNS_DDLN_DT_TM) from DEO_DPOT_EVNT_OPTN where DEO_ENTITY_ID=a.dpt_entity_id and DEO_EVNT_ID=a.DPT_EVNT_ID and DEO_DPT_ID =a.DPT_DPT_ID) as EarlyReplyDate,a.DPT_RCRD_DT,d.EDD_DT,(select Max(DEO_RSPNS_DDLN_DT_TM) from DEO_DPOT_EVNT_OPTN where DEO_ENTITY_ID=a.dpt_entity_id and DEO_EVNT_ID=a.DPT_EVNT_ID and DEO_DPT_ID =a.DPT_DPT_ID) as ExpDate,a.DPT_EFCTV_DT,a.DPT_EX_DT,a.DPT_PY_DT,Count(distinct (b.ELG_ACNT_ID)) as NumAccts,Sum(b.ELG_QNTTY_RSPNDD) as TotalInstQty,decode((Sum(b.ELG_FNL_ELGBL_QNTTY)-Sum(b.ELG_QNTTY_RSPNDD)),null,Sum(b.ELG_FNL_ELGBL_QNTTY),(Sum(b.ELG_FNL_ELGBL_QNTTY)-Sum(b.ELG_QNTTY_RSPNDD))) as TotalUninsQty,a.DPT_DPT_ID,max(decode(sign(to_date(to_char((select min(DEO_RSPNS_DDLN_DT_TM) from DEO_DPOT_EVNT_OPTN where DEO_ENTITY_ID=a.dpt_entity_id and DEO_EVNT_ID=a.DPT_EVNT_ID and DEO_DPT_ID =a.DPT_DPT_ID),'dd/mon/yyyy'))-to_date(to_char((Select SYSTEM_DATE FROM EBW_APPLICATION_SYSTEM),'dd/mon/yyyy'))),-1,-1,0,1,1,1)) as system_date,a.part_id,a.ou_id FROM DPT_DPOT_EVNT_DTLS a,ELG_ELGBLTY b,EDD_EVNT_DT_DTLS d,ISR_IM_SFA_RLTN e,BPR_BP_ROLE f,SEC_SEC_MASTER g,FNA_FA_NTLGN_ASSCTN h,EBW_APPLICATION_SYSTEM k,DS_DOMAINS WHERE NT_USR_ID=#NT_USR_ID:varchar# AND FNA_FA_ID IN (#FNA_FA_ID:varchar#) AND DPT_EVNT_TYP like #DPT_EVNT_TYP:varchar# AND DPT_EVNT_ID like #DPT_EVNT_ID:varchar# AND ISR_SFA_FND_ACCT_ID like #ISR_SFA_FND_ACCT_ID:varchar# AND DPT_SEC_ID like #DPT_SEC_ID:varchar# AND DPT_EVNT_CLSFCTN IN (#DPT_EVNT_CLSFCTN:varchar#)  AND ELG_ENTITY_ID=DPT_ENTITY_ID AND ELG_DPT_ID=DPT_DPT_ID AND ELG_EVNT_ID=DPT_EVNT_ID AND EDD_ENTITY_ID=DPT_ENTITY_ID AND EDD_DPT_ID=DPT_DPT_ID AND EDD_EVNT_ID=DPT_EVNT_ID AND EDD_DT_TYP='FELD' AND EDD_DT_TYP_CD=603 AND a.STATUS='AUTHD' AND ISR_ENTITY_ID=DPT_ENTITY_ID AND ISR_SFA_FND_ACCT_ID=ELG_ACNT_ID AND ISR_INVSTMNT_MNGR_ID=BPR_BP_ID AND BPR_ENTITY_ID=DPT_ENTITY_ID AND BPR_RL_ID='FA' AND BPR_RL_ID_CD=506 AND SEC_SEC_ID=ELG_SEC_ID AND trim(FNA_ENTITY_ID)=trim(ISR_ENTITY_ID) AND trim(FNA_FA_ID)=trim(ISR_INVSTMNT_MNGR_ID) AND (ISR_SEC_TYP=SEC_SEC_TYP OR ISR_SEC_TYP='ALL') AND (ISR_SEC_SUB_TYP=SEC_SEC_SB_TYP OR ISR_SEC_SUB_TYP='ALL') AND (ISR_SEC_CNTRY=SEC_CNTRY_OF_INC OR ISR_SEC_CNTRY='AL') AND dmndomainval=a.DPT_EVNT_CLSFCTN and dmndomain='614'AND a.part_id=b.part_id and a.ou_id=b.ou_id and a.part_id=d.part_id and a.ou_id=d.ou_id  GROUP BY a.DPT_ENTITY_ID,a.DPT_EVNT_ID,a.DPT_DPT_ID,a.DPT_EVNT_TYP,a.DPT_EVNT_NM,dmndomainvaldesc,a.STATUS,a.DPT_SEC_ID,a.DPT_SEC_SHRT_NM,SEC_SEC_LNG_NM,a.DPT_RCRD_DT,d.EDD_DT,DPT_EFCTV_DT,a.DPT_EX_DT,a.DPT_PY_DT,a.DPT_DPT_ID,a.part_id,a.ou_id order by dmndomainvaldesc desc");
			// Paged FA number list. The trim inside the subquery means the outer select and the
			// FNA_FA_ID:varchar:ASC keys see trimmed ids. #restartlogic# follows the filtered
			// subquery, and a page size of 10 lets up to 11 rows through the outer ROWNUM test.
			map.put(
							"getFANumberLIST_page.Query",
							"Select FNA_FA_ID from (Select distinct trim(FNA_FA_ID) as FNA_FA_ID from EBW_LOGIN_INFO where USRUSERID=#USRUSERID:varchar# AND USRSESSIONID=#USRSESSIONID:varchar# AND upper(FNA_FA_ID) like upper(#FNA_FA_ID:varchar#) #restartlogic:varchar#) where rownum<=((#rowsinapage:numeric#)+1)");
			map.put("getAuthenticationDetails.OutputType", "java.util.ArrayList");
			map.put("getCorporateViewDetailsLIST_page.OutputType", "java.util.ArrayList");
			map.put("getSystemInfo.OutputType", "java.util.ArrayList");
			// There is a single pair because getImpfiletypesInfo.Query selects bfafiletype twice,
			// so both result columns carry the same name.
			map.put("getImpfiletypesInfo.TOColumnMap", "{bfafiletype=bfafiletype}");
			map.put("getFuturePaymentLIST_page.OutputType", "java.util.ArrayList");
			map.put("getTenderPriceType.TOColumnMap", "{dmndomainval=dmndomainval,dmndomainvaldesc=dmndomainvaldesc}");
			// The eleven pairs follow the eleven columns shared by both UNION branches of the
			// voting query. GETTENDERPRICETYPE is the upper-cased form of the getTenderPriceType
			// alias, which is a constant column in the query, not a call to the getTenderPriceType
			// statement.
			map.put("getVotingLIST.TOColumnMap",
							"{ELG_ACNT_ID=ELG_ACNT_ID,ELG_ACNT_NM=ELG_ACNT_NM,ELG_FNL_ELGBL_QNTTY=ELG_FNL_ELGBL_QNTTY,UNINSTRUCTEDQTY=UNINSTRUCTEDQTY,SIIND=SIIND,SIDESC=SIDESC,INSTRUCTEDQTY=INSTRUCTEDQTY,OVERSUBSQTY=OVERSUBSQTY,CONDITIONALQTY=CONDITIONALQTY,GETTENDERPRICETYPE=GETTENDERPRICETYPE,TENDERPRICE=TENDERPRICE}");
			map.put("getResponseLIST.StmtType", "Statement");
			// The query text is the same as getResponseLIST.Query. Because the keys differ in
			// case, this statement has its own StmtType, OutputType and TOColumnMap entries, and
			// changing one query leaves the other as it was.
			map.put(
							"getResponseList.Query",
							"SELECT distinct a.CLR_CLNT_RSPNS_IDNTFR,a.CLR_SEC_ACNT_ID,a.CLR_SEC_ID,(select sec_sec_nm from sec_sec_master where a.clr_sec_id=sec_sec_id) as SEC_SEC_NM,a.CLR_CRTN_DT,a.STATUS,a.CLR_OPTN_SEQ,a.CLR_OPTN_TYP,(b.ELG_FNL_ELGBL_QNTTY-b.ELG_QNTTY_RSPNDD) as TotalUninstQty,a.CLR_INSTR_QNTTY,a.CLR_QNTTY_OF_OVR_SBSCRPTN,a.CLR_CNDTNL_QNTTY,a.CLR_TNDR_OPTN,a.CLR_CLNT_PRC,a.USERID ,decode(sign(to_date(to_char(a.CLR_CRTN_DT ,'dd/mon/yyyy'))-to_date(to_char((Select SYSTEM_DATE FROM EBW_APPLICATION_SYSTEM),'dd/mon/yyyy'))),-1,-1,0,1,1,1) as EXPIRYFLAG FROM CLR_CLNT_RSPNS a,ELG_ELGBLTY b,ISR_IM_SFA_RLTN isr,BPR_BP_ROLE d,SEC_SEC_MASTER e,FNA_FA_NTLGN_ASSCTN f,DPT_DPOT_EVNT_DTLS g,DS_DOMAINS h WHERE CLR_ENTITY_ID=#CLR_ENTITY_ID:varchar# AND CLR_CRPRT_EVNT_ID=#CLR_CRPRT_EVNT_ID:varchar# AND CLR_DPT_IDNTFR=#CLR_DPT_IDNTFR:varchar#  AND CLR_SEC_ID like #CLR_SEC_ID:varchar# AND CLR_CRTN_DT BETWEEN (#fromdate:date#) and (#todate:date#) AND CLR_SEC_ACNT_ID like #CLR_SEC_ACNT_ID:varchar# AND NT_USR_ID=#NT_USR_ID:varchar# AND a.STATUS IN (#STATUS:varchar#) AND a.STATUS not in('AUTHRJCT','DELETED','REJECTED','TOBCNCLD','TOBEAUTH') AND a.OU_ID=#OU_ID:numeric# and a.PART_ID=#PART_ID:numeric# and a.OU_ID=b.OU_ID and a.PART_ID=b.PART_ID AND CLR_CRPRT_EVNT_ID=ELG_EVNT_ID AND CLR_DPT_IDNTFR=ELG_DPT_ID AND SEC_SEC_ID=CLR_SEC_ID AND ELG_ENTITY_ID=DPT_ENTITY_ID AND ELG_DPT_ID=DPT_DPT_ID AND ELG_EVNT_ID=DPT_EVNT_ID AND ELG_ACNT_ID=CLR_SEC_ACNT_ID AND ISR_SFA_FND_ACCT_ID=CLR_SEC_ACNT_ID AND ISR_ENTITY_ID=CLR_ENTITY_ID AND ISR_INVSTMNT_MNGR_ID=BPR_BP_ID AND BPR_ENTITY_ID=CLR_ENTITY_ID AND BPR_RL_ID='FA'  AND BPR_RL_ID_CD=506 AND trim(FNA_ENTITY_ID)=trim(ISR_ENTITY_ID)  AND trim(FNA_FA_ID)=trim(ISR_INVSTMNT_MNGR_ID)  AND (ISR_SEC_TYP=SEC_SEC_TYP OR ISR_SEC_TYP='ALL')  AND (ISR_SEC_SUB_TYP=SEC_SEC_SB_TYP OR ISR_SEC_SUB_TYP='ALL') AND (ISR_SEC_CNTRY=SEC_CNTRY_OF_INC OR ISR_SEC_CNTRY='AL')  GROUP BY a.CLR_CLNT_RSPNS_IDNTFR,a.CLR_SEC_ACNT_ID,a.CLR_SEC_ID,SEC_SEC_NM,a.CLR_CRTN_DT,a.STATUS,a.CLR_OPTN_SEQ,a.CLR_OPTN_TYP,b.ELG_FNL_ELGBL_QNTTY,b.ELG_QNTTY_RSPNDD,a.CLR_INSTR_QNTTY,a.CLR_QNTTY_OF_OVR_SBSCRPTN,a.CLR_CNDTNL_QNTTY,CLR_TNDR_OPTN,a.USERID,a.CLR_CLNT_PRC order by a.CLR_CLNT_RSPNS_IDNTFR desc");
			map.put("searchTemplateName.TOColumnMap", "{TPTTEMPLATENAME=TPTTEMPLATENAME}");
			map.put("getCorporateViewDetailsLIST.PgnUniqueKeys", "DPT_EVNT_ID:varchar:ASC");
			// The two names on the left are the query columns that getFapInfo.Query compares with
			// the #usruserid# and #usrgrpid# markers, and the names on the right are those marker
			// names. getDapInfo and getMenuFapInfo carry the same pair.
			map.put("getFapInfo.TOColumnMap", "{UFDUSERID=usruserid,UFAGRPID=usrgrpid}");
			map.put("getResponseList.StmtType", "Statement");
			map.put("getClientAccNumber.OutputType", "java.util.ArrayList");
			map.put("getDapInfo.TOColumnMap", "{UFDUSERID=usruserid,UFAGRPID=usrgrpid}");
			// Sets the status of the bulk import file row that insertFileInfo wrote, found by the
			// same bfsfilereferenceno. An unknown reference updates zero rows. modifieddate is
			// left unchanged by this statement.
			map.put("updtBIStatus.Query", "update ds_bulkimp_filestatus set status=#status:varchar# where bfsfilereferenceno=#bfsfilereferenceno:varchar#");
			map.put("getClientAccNumberLIST.OutputType", "java.util.ArrayList");
			map.put("getResponseLIST_page.OutputType", "java.util.ArrayList");
			map.put("getEventType.StmtType", "Statement");
			map.put("getFapInfo.OutputType", "java.util.HashMap");
			map.put("getPaymentHistory.OutputType", "java.util.ArrayList");
			map.put("getTemplateNames.TOColumnMap", "{TPTTEMPLATENAME=TPTTEMPLATENAME}");
			// Uses the same joins and deleteflag='N' filters on all three tables as getFapInfo,
			// and adds upgmenuid is not null, so only programs that have a menu id are listed. It
			// returns program id and program name, whereas getFapInfo returns program id and
			// action id.
			map.put(
							"getMenuFapInfo.Query",
							"select  distinct UPGPROGRAMID, upgprogramname from    DS_FAP_PGM_ACTION fap, DS_USER_FAP_DAP_LINK lnk, DS_PROGRAMS pgm  where   UFAGRPID = #usrgrpid:varchar# and     UFDGRPID= UFAGRPID  and     UFDUSERID = #usruserid:varchar# and     UFAFAPID = UFDFAPID and     UPGPROGRAMID = UFAPGMID and     lnk.deleteflag='N' and     fap.deleteflag='N' and     pgm.deleteflag='N' and     upgmenuid is not null");
			// Built in three levels. The innermost level filters authorised securities, the middle
			// level is where #restartlogic# is inserted, and the outer level applies the ROWNUM
			// cap of rowsinapage + 1. The innermost select carries no ORDER BY.
			map.put(
							"getSecurityIdLIST_page.Query",
							"SELECT NMS_SEC_ID,NMS_SEC_NM,NMS_NUM_SCHM,NMS_SEC_NUM FROM (SELECT NMS_SEC_ID,NMS_SEC_NM,NMS_NUM_SCHM,NMS_SEC_NUM FROM (SELECT NMS_SEC_ID,NMS_SEC_NM,NMS_NUM_SCHM,NMS_SEC_NUM FROM NMS_NUM_SCHEME WHERE STATUS='AUTHRIZE'AND NMS_SEC_ID like upper(#nmsSecId:varchar#) and NMS_SEC_NM like upper(#nmsSecNm:varchar#)) #restartlogic:varchar#) where rownum<=((#rowsinapage:numeric#)+1)");
			map.put("getStatus.StmtType", "PreparedStatement");
			map.put(
							"getSecurityIdLIST.TOColumnMap",
							"{NMS_SEC_ID=NMS_SEC_ID,NMS_SEC_NM=NMS_SEC_NM,NMS_NUM_SCHM=NMS_NUM_SCHM,NMS_SEC_NUM=NMS_SEC_NUM}");
			// Marks a response as 'DELETED' instead of removing the row. The response list queries
			// exclude that status, so the response disappears from them while the row stays in the
			// table. An unknown identifier updates zero rows.
			map.put("deleteResponseList.Query", "update CLR_CLNT_RSPNS set STATUS='DELETED' where CLR_CLNT_RSPNS_IDNTFR=#CLR_CLNT_RSPNS_IDNTFR:varchar#");
			map.put("insertTemplate.StmtType", "Statement");
			// Two UNION branches, one built from CTD_CSH_TRNSCTN_DTLS rows and one from
			// STD_SEC_TRNSCTN_DTLS rows, share one column shape. The CTD branch puts the constant
			// 0 in QTY, the STD branch puts 0 in AMT, and PYMT_IDNTFR is 'C' or 'S' to tell the
			// branches apart. ENTID, SEQNUM, OPTNSEQ, SBOPTNSEQ and PYMT_IDNTFR are the columns
			// named in getFuturePaymentLIST.PgnUniqueKeys. DAT is text produced by to_char with
			// 'Mon-dd-yyyy', and STATUS is the DS_DOMAINS description under domain '905'.
			map.put(
							"getFuturePaymentLIST_page.Query",
							"SELECT  ACCNT,EVNT,TYPE,SEC,SYMBOL,NAME,DAT,INDICATOR,QTY,AMT,STATUS,ENTID,SEQNUM,OPTNSEQ,SBOPTNSEQ,PYMT_IDNTFR FROM (SELECT  ACCNT,EVNT,TYPE,SEC,SYMBOL,NAME,DAT,INDICATOR,QTY,AMT,STATUS,ENTID,SEQNUM,OPTNSEQ,SBOPTNSEQ,PYMT_IDNTFR from (SELECT CTD_ACNT_ID as ACCNT,TND_EVNT_ID as   EVNT,CTD_TRNSCTN_TYP as TYPE,TND_BS_SEC_ID as SEC,SEC_SEC_NM as SYMBOL,SEC_SEC_LNG_NM as NAME,to_char(CTD_CRTN_DT,'Mon-dd-yyyy') as DAT,CTD_CRDT_DBT_IND as INDICATOR,0QTY,CTD_DSBRSMNT_AMT as AMT,sts.dmndomainvaldesc as STATUS,CTD_ENTITY_ID as ENTID,CTD_SEQ_NUM as SEQNUM,CTD_OPTN_SEQ as OPTNSEQ,CTD_SB_OPTN_SEQ AS SBOPTNSEQ,'C' AS PYMT_IDNTFR FROM TND_TRNSCTN_DTLS,CTD_CSH_TRNSCTN_DTLS,ISR_IM_SFA_RLTN,BPR_BP_ROLE,SEC_SEC_MASTER,DPT_DPOT_EVNT_DTLS,FNA_FA_NTLGN_ASSCTN,DS_DOMAINS sts WHERE trim(NT_USR_ID)=trim(#user:varchar#) AND CTD_ACNT_ID like #clientaccnum:varchar# AND TND_EVNT_TYP like #eventtype1:varchar# AND CTD_TRNSCTN_TYP like #pymnttype1:varchar# AND TND_BS_SEC_ID like #securityid:varchar# AND TO_DATE(TO_CHAR(CTD_CRTN_DT,'DD-MON-YYYY'),'DD-MON-YYYY') >= (#fromdate:date#) AND TO_DATE(TO_CHAR(CTD_CRTN_DT,'DD-MON-YYYY'),'DD-MON-YYYY') <= (#todate:date#) AND TND_SEQ_NUM=CTD_SEQ_NUM AND TND_ENTITY_ID=CTD_ENTITY_ID AND ISR_ENTITY_ID=TND_ENTITY_ID AND ISR_SFA_FND_ACCT_ID=TND_ACNT_ID AND DPT_ENTITY_ID=TND_ENTITY_ID AND DPT_EVNT_ID=TND_EVNT_ID AND DPT_DPT_ID=TND_DPT_ID AND DPT_DPOT_EVNT_DTLS.STATUS='AUTHD' AND ISR_INVSTMNT_MNGR_ID=BPR_BP_ID AND BPR_ENTITY_ID=TND_ENTITY_ID AND BPR_RL_ID='FA' AND BPR_RL_ID_CD=506 AND SEC_SEC_ID=TND_BS_SEC_ID AND trim(FNA_ENTITY_ID)=ISR_ENTITY_ID AND trim(FNA_FA_ID)=ISR_INVSTMNT_MNGR_ID AND (ISR_SEC_TYP=SEC_SEC_TYP OR ISR_SEC_TYP='ALL') AND (ISR_SEC_SUB_TYP=SEC_SEC_SB_TYP OR ISR_SEC_SUB_TYP='ALL') AND (ISR_SEC_CNTRY=SEC_CNTRY_OF_INC OR ISR_SEC_CNTRY='AL') AND CTD_TRNSCTN_STATUS='PRJCTD'  AND sts.dmndomainval=CTD_TRNSCTN_STATUS and sts.dmndomain='905' UNION SELECT STD_ACNT_ID as ACCNT,TND_EVNT_ID as EVNT,STD_TRNSCTN_TYP as TYPE,TND_BS_SEC_ID as SEC,SEC_SEC_NM as SYMBOL,SEC_SEC_LNG_NM as NAME,to_char(STD_CRTN_DT,'Mon-dd-yyyy') as DAT, STD_CRDT_DBT_IND as INDICATOR,STD_DSBRSD_QNTTY as QTY,0AMT,sts.dmndomainvaldesc as STATUS,STD_ENTITY_ID as ENTID,STD_SEQ_NUM as SEQNUM,STD_OPTN_SEQ as OPTNSEQ,STD_SB_OPTN_SEQ AS SBOPTNSEQ,'S' AS PYMT_IDNTFR FROM TND_TRNSCTN_DTLS,DPT_DPOT_EVNT_DTLS,STD_SEC_TRNSCTN_DTLS,ISR_IM_SFA_RLTN,BPR_BP_ROLE, SEC_SEC_MASTER,FNA_FA_NTLGN_ASSCTN,DS_DOMAINS sts WHERE trim(NT_USR_ID)=trim(#user:varchar#) AND STD_ACNT_ID like #clientaccnum:varchar# AND TND_EVNT_TYP like #eventtype1:varchar# AND STD_TRNSCTN_TYP like #pymnttype1:varchar# AND TND_BS_SEC_ID like #securityid:varchar# AND TO_DATE(TO_CHAR(STD_CRTN_DT,'DD-MON-YYYY'),'DD-MON-YYYY') >= (#fromdate:date#) AND TO_DATE(TO_CHAR(STD_CRTN_DT,'DD-MON-YYYY'),'DD-MON-YYYY') <=(#todate:date#) AND TND_SEQ_NUM=STD_SEQ_NUM AND TND_ENTITY_ID=STD_ENTITY_ID AND DPT_ENTITY_ID=TND_ENTITY_ID AND DPT_EVNT_ID=TND_EVNT_ID AND DPT_DPT_ID=TND_DPT_ID AND DPT_DPOT_EVNT_DTLS.STATUS='AUTHD' AND ISR_ENTITY_ID=TND_ENTITY_ID AND ISR_SFA_FND_ACCT_ID=TND_ACNT_ID AND ISR_INVSTMNT_MNGR_ID=BPR_BP_ID AND BPR_ENTITY_ID=TND_ENTITY_ID AND BPR_RL_ID='FA' AND BPR_RL_ID_CD=506 AND SEC_SEC_ID=TND_BS_SEC_ID AND trim(FNA_ENTITY_ID)=ISR_ENTITY_ID AND trim(FNA_FA_ID)=ISR_INVSTMNT_MNGR_ID AND (ISR_SEC_TYP=SEC_SEC_TYP OR ISR_SEC_TYP='ALL') AND (ISR_SEC_SUB_TYP=SEC_SEC_SB_TYP OR ISR_SEC_SUB_TYP='ALL') AND (ISR_SEC_CNTRY=SEC_CNTRY_OF_INC OR ISR_SEC_CNTRY='AL') AND STD_TRNSCTN_STATUS='PRJCTD' AND sts.dmndomainval=STD_TRNSCTN_STATUS and sts.dmndomain='905') #restartlogic:varchar#) where rownum<=((#rowsinapage:numeric#)+1)");
			// The + pieces are joined into one string when the code is compiled. The line breaks
			// only split the source, and the commas written at the end of each piece are the only
			// separators in the stored value.
			map.put("getResponseList.TOColumnMap", "{CLR_CLNT_RSPNS_IDNTFR=CLR_CLNT_RSPNS_IDNTFR,CLR_SEC_ACNT_ID=CLR_SEC_ACNT_ID,"
							+ "CLR_SEC_ID=CLR_SEC_ID,SEC_SEC_NM=SEC_SEC_NM," + "CLR_CRTN_DT=CLR_CRTN_DT,STATUS=STATUS,"
							+ "CLR_OPTN_SEQ=CLR_OPT_SEQ,CLR_OPTN_TYP=CLR_OPTN_TYP,"
							+ "TOTALUNINSTQTY=TOTALUNINSTQTY,CLR_INSTR_QNTTY=CLR_INSTR_QNTT,"
							+ "CLR_QNTTY_OF_OVR_SBSCRPTN=CLR_QNTTY_OF_OVR_SBSCRPTN," + "CLR_CNDTNL_QNTTY=CLR_CNDTNL_QNTTY,"
							+ "CLR_TNDR_OPTN=CLR_TNDR_OPTN,CLR_CLNT_PRC=CLR_CLNT_PRC,"
							+ "USERID=USERID,CLR_CLNT_PRC_CRNC=CLR_CLNT_PRC_CRNC}");
			// Domain code '614' is also the one the corporate view queries join on to replace
			// DPT_EVNT_CLSFCTN with its description, so this list and those columns show
			// descriptions from the same domain rows.
			map.put("getEventClassification.Query",
							"select dmndomainval,dmndomainvaldesc from ds_domains where dmndomain='614'order by  dmndomainvaldesc");
			map.put("getClientAccNumber.StmtType", "Statement");
			// Uses the same join chain as the future payment queries but selects transactions in
			// status 'PSTD' instead of 'PRJCTD', with DISTINCT on the first branch. The date
			// filters cut each creation timestamp to its day before comparing. A row created at
			// 15:00 on the todate day therefore counts as that day and passes <= #todate# when
			// todate holds midnight of that day.
			map.put("getPaymentHistory.Query",
							"SELECT distinct CTD_ACNT_ID as ACCNT,TND_EVNT_ID as  EVNT,CTD_TRNSCTN_TYP as TYPE,TND_BS_SEC_ID as SEC,SEC_SEC_NM as SYMBOL,SEC_SEC_LNG_NM as NAME,CTD_CRTN_DT as DAT,CTD_CRDT_DBT_IND as INDICATOR,0QTY,CTD_DSBRSMNT_AMT as AMT,CTD_TRNSCTN_STATUS as STATUS FROM TND_TRNSCTN_DTLS,CTD_CSH_TRNSCTN_DTLS,ISR_IM_SFA_RLTN,BPR_BP_ROLE,SEC_SEC_MASTER,DPT_DPOT_EVNT_DTLS,FNA_FA_NTLGN_ASSCTN WHERE trim(NT_USR_ID)=trim(#user:varchar#) AND CTD_ACNT_ID like #clientaccnum:varchar# AND TND_EVNT_TYP like #eventtype1:varchar# AND CTD_TRNSCTN_TYP like #pymnttype1:varchar# AND TND_BS_SEC_ID like  #securityid:varchar# AND TO_DATE(TO_CHAR(CTD_CRTN_DT,'DD-MON-YYYY'),'DD-MON-YYYY') >= (#fromdate:date#) AND TO_DATE(TO_CHAR(CTD_CRTN_DT,'DD-MON-YYYY'),'DD-MON-YYYY') <= (#todate:date#) AND TND_SEQ_NUM=CTD_SEQ_NUM AND TND_ENTITY_ID=CTD_ENTITY_ID AND ISR_ENTITY_ID=TND_ENTITY_ID AND ISR_SFA_FND_ACCT_ID=TND_ACNT_ID AND DPT_ENTITY_ID=TND_ENTITY_ID AND DPT_EVNT_ID=TND_EVNT_ID AND DPT_DPT_ID=TND_DPT_ID AND DPT_DPOT_EVNT_DTLS.STATUS='AUTHD' AND ISR_INVSTMNT_MNGR_ID=BPR_BP_ID AND BPR_ENTITY_ID=TND_ENTITY_ID AND BPR_RL_ID='FA' AND BPR_RL_ID_CD=506 AND SEC_SEC_ID=TND_BS_SEC_ID AND trim(FNA_ENTITY_ID)=ISR_ENTITY_ID AND trim(FNA_FA_ID)=ISR_INVSTMNT_MNGR_ID AND (ISR_SEC_TYP=SEC_SEC_TYP OR ISR_SEC_TYP='ALL') AND (ISR_SEC_SUB_TYP=SEC_SEC_SB_TYP OR ISR_SEC_SUB_TYP='ALL') AND (ISR_SEC_CNTRY=SEC_CNTRY_OF_INC OR ISR_SEC_CNTRY='AL') AND CTD_TRNSCTN_STATUS='PSTD' UNION SELECT STD_ACNT_ID as ACCNT,TND_EVNT_ID as EVNT,STD_TRNSCTN_TYP as TYPE,TND_BS_SEC_ID as SEC,SEC_SEC_NM as SYMBOL,SEC_SEC_LNG_NM as NAME,STD_CRTN_DT as DAT, STD_CRDT_DBT_IND as INDICATOR,STD_DSBRSD_QNTTY as QTY,0AMT,STD_TRNSCTN_STATUS as STATUS FROM TND_TRNSCTN_DTLS,DPT_DPOT_EVNT_DTLS, STD_SEC_TRNSCTN_DTLS, ISR_IM_SFA_RLTN,BPR_BP_ROLE, SEC_SEC_MASTER, FNA_FA_NTLGN_ASSCTN WHERE trim(NT_USR_ID)=trim(#user:varchar#) AND STD_ACNT_ID like #clientaccnum:varchar# AND TND_EVNT_TYP like #eventtype1:varchar# AND STD_TRNSCTN_TYP like #pymnttype1:varchar# AND TND_BS_SEC_ID like #securityid:varchar# AND TO_DATE(TO_CHAR(STD_CRTN_DT,'DD-MON-YYYY'),'DD-MON-YYYY') >= (#fromdate:date#) AND TO_DATE(TO_CHAR(STD_CRTN_DT,'DD-MON-YYYY'),'DD-MON-YYYY') <= (#todate:date#) AND TND_SEQ_NUM=STD_SEQ_NUM AND TND_ENTITY_ID=STD_ENTITY_ID AND DPT_ENTITY_ID=TND_ENTITY_ID AND DPT_EVNT_ID=TND_EVNT_ID AND DPT_DPT_ID=TND_DPT_ID AND DPT_DPOT_EVNT_DTLS.STATUS='AUTHD' AND ISR_ENTITY_ID=TND_ENTITY_ID AND ISR_SFA_FND_ACCT_ID=TND_ACNT_ID AND ISR_INVSTMNT_MNGR_ID=BPR_BP_ID AND BPR_ENTITY_ID=TND_ENTITY_ID AND BPR_RL_ID='FA' AND BPR_RL_ID_CD=506 AND SEC_SEC_ID=TND_BS_SEC_ID AND trim(FNA_ENTITY_ID)=ISR_ENTITY_ID AND trim(FNA_FA_ID)=ISR_INVSTMNT_MNGR_ID AND (ISR_SEC_TYP=SEC_SEC_TYP OR ISR_SEC_TYP='ALL') AND (ISR_SEC_SUB_TYP=SEC_SEC_SB_TYP OR ISR_SEC_SUB_TYP='ALL') AND (ISR_SEC_CNTRY=SEC_CNTRY_OF_INC OR ISR_SEC_CNTRY='AL') AND STD_TRNSCTN_STATUS='PSTD'");
			map.put("getSecurityId.StmtType", "Statement");
			// Uses the same column:type:direction format as PgnUniqueKeys. For the account list it
			// names SFA_SCRTY_FUND_ACCT_ID, the column getClientAccNumberLIST.Query orders by.
			map.put("getClientAccNumberLIST.RestartColKey", "SFA_SCRTY_FUND_ACCT_ID:varchar:ASC");
			// Three pairs that match the aliases usruserid, fna_fa_id and usrgrpid in
			// JAASAuthentication.Query, where fna_fa_id and usrgrpid are trimmed in the select.
			map.put("JAASAuthentication.TOColumnMap", "{usruserid=usruserid,fna_fa_id=fna_fa_id,usrgrpid=usrgrpid} ");
			map.put(
							"getPaymentHistoryLIST.TOColumnMap",
							"{ACCNT=ACCNT,EVNT=EVNT,TYPE=TYPE,SEC=SEC,SYMBOL=SYMBOL,NAME=NAME,DAT=DAT,INDICATOR=INDICATOR,QTY=QTY,AMT=AMT,STATUS=STATUS}");
			map.put("getVotingLIST_page.OutputType", "java.util.ArrayList");
			map.put("getTenderPriceType.OutputType", "java.util.Vector");
			// Returns the application's SYSTEM_DATE under the alias DATA, the name used in its
			// TOColumnMap. The -1/1 expiry flags in the option, response and corporate view
			// queries compare against this same value.
			map.put("getSystemInfo.Query", "Select SYSTEM_DATE as DATA from EBW_APPLICATION_SYSTEM");
			map.put("getSecurityIdLIST_page.StmtType", "Statement");
			map.put("getClientAccNumberLIST_page.StmtType", "Statement");
			map.put("getEventType.TOColumnMap", "{dmndomainval=dmndomainval,dmndomainvaldesc=dmndomainvaldesc}");
			// Two restart columns joined by '#', SEC first and EVNT second, both ascending.
			map.put("getFuturePaymentLIST.RestartColKey", "SEC:varchar:ASC#EVNT:varchar:ASC");
			// A UNION of CTD and STD transactions in 'PRJCTD' status for the user's accounts. Both
			// branches pass through the same role chain: BPR_RL_ID 'FA' with code 506, an FNA link
			// on entity and FA id, and ISR security type, sub type and country that either equal
			// the security's values or hold the literal that the OR turns into match-any ('ALL'
			// for type and sub type, 'AL' for country). UNION drops exact duplicates, so two
			// transactions equal in all eleven columns come back once.
			map.put(
							"getFuturePaymentLIST.Query",
							"SELECT CTD_ACNT_ID as ACCNT,TND_EVNT_ID as  EVNT,CTD_TRNSCTN_TYP as TYPE,TND_BS_SEC_ID as SEC,SEC_SEC_NM as SYMBOL,SEC_SEC_LNG_NM as NAME,CTD_CRTN_DT as DAT,CTD_CRDT_DBT_IND as INDICATOR,0QTY,CTD_DSBRSMNT_AMT as AMT,CTD_TRNSCTN_STATUS as STATUS FROM TND_TRNSCTN_DTLS,CTD_CSH_TRNSCTN_DTLS,ISR_IM_SFA_RLTN,BPR_BP_ROLE,SEC_SEC_MASTER,DPT_DPOT_EVNT_DTLS,FNA_FA_NTLGN_ASSCTN WHERE trim(NT_USR_ID)=trim(#user:varchar#) AND CTD_ACNT_ID like #clientaccnum:varchar# AND TND_EVNT_TYP like  #eventtype1:varchar# AND CTD_TRNSCTN_TYP like #pymnttype1:varchar# AND TND_BS_SEC_ID like  #securityid:varchar# AND TO_DATE(TO_CHAR(CTD_CRTN_DT,'DD-MON-YYYY'),'DD-MON-YYYY') >= (#fromdate:date#) AND TO_DATE(TO_CHAR(CTD_CRTN_DT,'DD-MON-YYYY'),'DD-MON-YYYY') <= (#todate:date#) AND TND_SEQ_NUM=CTD_SEQ_NUM AND TND_ENTITY_ID=CTD_ENTITY_ID AND ISR_ENTITY_ID=TND_ENTITY_ID AND ISR_SFA_FND_ACCT_ID=TND_ACNT_ID AND DPT_ENTITY_ID=TND_ENTITY_ID AND DPT_EVNT_ID=TND_EVNT_ID AND DPT_DPT_ID=TND_DPT_ID AND DPT_DPOT_EVNT_DTLS.STATUS='AUTHD' AND ISR_INVSTMNT_MNGR_ID=BPR_BP_ID AND BPR_ENTITY_ID=TND_ENTITY_ID AND BPR_RL_ID='FA' AND BPR_RL_ID_CD=506 AND SEC_SEC_ID=TND_BS_SEC_ID AND trim(FNA_ENTITY_ID)=ISR_ENTITY_ID AND trim(FNA_FA_ID)=ISR_INVSTMNT_MNGR_ID AND (ISR_SEC_TYP=SEC_SEC_TYP OR ISR_SEC_TYP='ALL') AND (ISR_SEC_SUB_TYP=SEC_SEC_SB_TYP OR ISR_SEC_SUB_TYP='ALL') AND (ISR_SEC_CNTRY=SEC_CNTRY_OF_INC OR ISR_SEC_CNTRY='AL') AND CTD_TRNSCTN_STATUS='PRJCTD' UNION SELECT STD_ACNT_ID as ACCNT,TND_EVNT_ID as EVNT,STD_TRNSCTN_TYP as TYPE,TND_BS_SEC_ID as SEC,SEC_SEC_NM as SYMBOL,SEC_SEC_LNG_NM as NAME,STD_CRTN_DT as DAT, STD_CRDT_DBT_IND as INDICATOR,STD_DSBRSD_QNTTY as QTY,0AMT,STD_SEC_TRNSCTN_DTLS.STD_TRNSCTN_STATUS as STATUS FROM TND_TRNSCTN_DTLS,DPT_DPOT_EVNT_DTLS,STD_SEC_TRNSCTN_DTLS,ISR_IM_SFA_RLTN,BPR_BP_ROLE, SEC_SEC_MASTER,FNA_FA_NTLGN_ASSCTN WHERE trim(NT_USR_ID)=trim(#user:varchar#) AND STD_ACNT_ID like #clientaccnum:varchar# AND TND_EVNT_TYP like #eventtype1:varchar# AND STD_TRNSCTN_TYP like #pymnttype1:varchar# AND TND_BS_SEC_ID like #securityid:varchar# AND TO_DATE(TO_CHAR(STD_CRTN_DT,'DD-MON-YYYY'),'DD-MON-YYYY') >= (#fromdate:date#) AND TO_DATE(TO_CHAR(STD_CRTN_DT,'DD-MON-YYYY'),'DD-MON-YYYY') <=(#todate:date#) AND TND_SEQ_NUM=STD_SEQ_NUM AND TND_ENTITY_ID=STD_ENTITY_ID AND DPT_ENTITY_ID=TND_ENTITY_ID AND DPT_EVNT_ID=TND_EVNT_ID AND DPT_DPT_ID=TND_DPT_ID AND DPT_DPOT_EVNT_DTLS.STATUS='AUTHD' AND ISR_ENTITY_ID=TND_ENTITY_ID AND ISR_SFA_FND_ACCT_ID=TND_ACNT_ID AND ISR_INVSTMNT_MNGR_ID=BPR_BP_ID AND BPR_ENTITY_ID=TND_ENTITY_ID AND BPR_RL_ID='FA' AND BPR_RL_ID_CD=506 AND SEC_SEC_ID=TND_BS_SEC_ID AND trim(FNA_ENTITY_ID)=ISR_ENTITY_ID AND trim(FNA_FA_ID)=ISR_INVSTMNT_MNGR_ID AND (ISR_SEC_TYP=SEC_SEC_TYP OR ISR_SEC_TYP='ALL') AND (ISR_SEC_SUB_TYP=SEC_SEC_SB_TYP OR ISR_SEC_SUB_TYP='ALL') AND (ISR_SEC_CNTRY=SEC_CNTRY_OF_INC OR ISR_SEC_CNTRY='AL') AND STD_TRNSCTN_STATUS='PRJCTD'");
			map.put("getPaymentHistoryLIST.OutputType", "java.util.ArrayList");
			map.put(
							"getResponseLIST.TOColumnMap",
							"{CLR_CLNT_RSPNS_IDNTFR=CLR_CLNT_RSPNS_IDNTFR,CLR_SEC_ACNT_ID=CLR_SEC_ACNT_ID,CLR_SEC_ID=CLR_SEC_ID,SEC_SEC_NM=SEC_SEC_NM,CLR_CRTN_DT=CLR_CRTN_DT,STATUS=STATUS,CLR_OPTN_SEQ=CLR_OPT_SEQ,CLR_OPTN_TYP=CLR_OPTN_TYP,TOTALUNINSTQTY=TOTALUNINSTQTY,CLR_INSTR_QNTTY=CLR_INSTR_QNTT,CLR_QNTTY_OF_OVR_SBSCRPTN=CLR_QNTTY_OF_OVR_SBSCRPTN,CLR_CNDTNL_QNTTY=CLR_CNDTNL_QNTTY,CLR_TNDR_OPTN=CLR_TNDR_OPTN,CLR_CLNT_PRC=CLR_CLNT_PRC,USERID=USERID,EXPIRYFLAG=EXPIRYFLAG}");
			map.put("getVotingLIST.OutputType", "java.util.ArrayList");
			map.put("getFANumberLIST.TOColumnMap", "{FNA_FA_ID=FNA_FA_ID}");
			map.put("getImpfiletypesInfo.Query", "select bfafiletype,bfafiletype from ds_bulkimp_fileaccess");
			// The text is the same as getFANumber.Query, split across two literals. The first
			// literal ends with a space before the closing quote, which keeps "EBW_LOGIN_INFO" and
			// "where" apart in the joined SQL.
			map.put("getFANumberLIST.Query", "Select distinct trim(FNA_FA_ID) as FNA_FA_ID from EBW_LOGIN_INFO "
							+ "where USRUSERID=#USRUSERID:varchar# AND USRSESSIONID=#USRSESSIONID:varchar# AND upper(FNA_FA_ID) like upper(#FNA_FA_ID:varchar#)");
			map.put("JAASAuthentication.OutputType", "java.util.HashMap");
			map.put(
							"getCorporateViewDetailsLIST_page.TOColumnMap",
							"{DPT_EVNT_ID=DPT_EVNT_ID,DPT_EVNT_NM=DPT_EVNT_NM,DPT_EVNT_CLSFCTN=DPT_EVNT_CLSFCTN,STATUS=STATUS,DPT_SEC_ID=DPT_SEC_ID,DPT_SEC_SHRT_NM=DPT_SEC_SHRT_NM,SEC_SEC_LNG_NM=SEC_SEC_LNG_NM,EARLYREPLYDATE=EARLYREPLYDATE,DPT_RCRD_DT=DPT_RCRD_DT,EDD_DT=EDD_DT,EXPDATE=EXPDATE,DPT_EFCTV_DT=DPT_EFCTV_DT,DPT_EX_DT=DPT_EX_DT,DPT_PY_DT=DPT_PY_DT,NUMACCTS=NUMACCTS,TOTALINSTQTY=TOTALINSTQTY,TOTALUNINSQTY=TOTALUNINSQTY,DPT_DPT_ID=DPT_DPT_ID,SYSTEM_DATE=SYSTEM_DATE,PART_ID=PART_ID,OU_ID=OU_ID,DPT_EVNT_TYP=DPT_EVNT_TYP,SEC_SEC_NM=SEC_SEC_NM,DPT_DPT_SHRT_NM=DPT_DPT_SHRT_NM}");
			// Extends the LIST query. Two DS_DOMAINS aliases translate the classification (domain
			// '614') and the status (domain '634') into descriptions. EDD_DT is kept only when
			// DPT_EVNT_TYP is 'REDM' and is null otherwise, and TotalUninsQty is null when the
			// classification code is 'MAND'. Here the system_date flag uses the latest deadline
			// (max), where the non-paged queries use the earliest (min). The ordering by
			// classification description sits inside the restart wrapper, and the outer ROWNUM
			// test returns at most rowsinapage + 1 rows.
			map.put(
							"getCorporateViewDetailsLIST_page.Query",
							"Select DPT_EVNT_ID,DPT_EVNT_NM,DPT_EVNT_CLSFCTN,STATUS,DPT_SEC_ID,DPT_SEC_SHRT_NM,SEC_SEC_LNG_NM,EarlyReplyDate,DPT_RCRD_DT,EDD_DT,ExpDate,DPT_EFCTV_DT,DPT_EX_DT,DPT_PY_DT,NumAccts,TotalInstQty,TotalUninsQty,DPT_DPT_ID,system_date,part_id,ou_id,DPT_EVNT_TYP,SEC_SEC_NM,DPT_DPT_SHRT_NM From (Select DPT_EVNT_ID,DPT_EVNT_NM,DPT_EVNT_CLSFCTN,STATUS,DPT_SEC_ID,DPT_SEC_SHRT_NM,SEC_SEC_LNG_NM,EarlyReplyDate,DPT_RCRD_DT,EDD_DT,ExpDate,DPT_EFCTV_DT,DPT_EX_DT,DPT_PY_DT,NumAccts,TotalInstQty,TotalUninsQty,DPT_DPT_ID,system_date,part_id,ou_id,DPT_EVNT_TYP,SEC_SEC_NM,DPT_DPT_SHRT_NM FROM (Select distinct a.DPT_EVNT_ID,a.DPT_EVNT_NM,evnt.dmndomainvaldesc as DPT_EVNT_CLSFCTN,sts.dmndomainvaldesc as STATUS,a.DPT_SEC_ID,a.DPT_SEC_SHRT_NM,(Select sec_sec_lng_nm from sec_sec_master where sec_sec_id=a.dpt_sec_id) as SEC_SEC_LNG_NM,(select Min(DEO_RSPNS_DDLN_DT_TM) from DEO_DPOT_EVNT_OPTN where DEO_ENTITY_ID=a.dpt_entity_id and DEO_EVNT_ID=a.DPT_EVNT_ID and DEO_DPT_ID =a.DPT_DPT_ID) as EarlyReplyDate,a.DPT_RCRD_DT,(CASE WHEN DPT_EVNT_TYP IN 'REDM' THEN d.EDD_DT ELSE NULL  END) as EDD_DT,(select Max(DEO_RSPNS_DDLN_DT_TM) from DEO_DPOT_EVNT_OPTN where DEO_ENTITY_ID=a.dpt_entity_id and DEO_EVNT_ID=a.DPT_EVNT_ID and DEO_DPT_ID =a.DPT_DPT_ID) as ExpDate,a.DPT_EFCTV_DT,a.DPT_EX_DT,a.DPT_PY_DT,Count(distinct (b.ELG_ACNT_ID)) as NumAccts,Sum(b.ELG_QNTTY_RSPNDD) as TotalInstQty,(CASE WHEN DPT_EVNT_CLSFCTN IN 'MAND' THEN NULL ELSE decode((Sum(b.ELG_FNL_ELGBL_QNTTY)-Sum(b.ELG_QNTTY_RSPNDD)),null,Sum(b.ELG_FNL_ELGBL_QNTTY),(Sum(b.ELG_FNL_ELGBL_QNTTY)-Sum(b.ELG_QNTTY_RSPNDD))) END ) as TotalUninsQty,a.DPT_DPT_ID,max(decode(sign(to_date(to_char((select max(DEO_RSPNS_DDLN_DT_TM) from DEO_DPOT_EVNT_OPTN where DEO_ENTITY_ID=a.dpt_entity_id and DEO_EVNT_ID=a.DPT_EVNT_ID and DEO_DPT_ID =a.DPT_DPT_ID),'dd/mon/yyyy'))-to_date(to_char((Select SYSTEM_DATE FROM EBW_APPLICATION_SYSTEM),'dd/mon/yyyy'))),-1,-1,0,1,1,1)) as system_date,a.part_id,a.ou_id,DPT_EVNT_TYP,(Select SEC_SEC_NM from sec_sec_master where sec_sec_id=a.dpt_sec_id) as SEC_SEC_NM,DPT_DPT_SHRT_NM FROM DPT_DPOT_EVNT_DTLS a,ELG_ELGBLTY b,EDD_EVNT_DT_DTLS d,ISR_IM_SFA_RLTN e,BPR_BP_ROLE f,SEC_SEC_MASTER g,FNA_FA_NTLGN_ASSCTN h,EBW_APPLICATION_SYSTEM k,DS_DOMAINS evnt,DS_DOMAINS sts WHERE NT_USR_ID=#NT_USR_ID:varchar# AND FNA_FA_ID IN (#FNA_FA_ID:varchar#) AND DPT_EVNT_TYP like #DPT_EVNT_TYP:varchar# AND DPT_EVNT_ID like #DPT_EVNT_ID:varchar# AND ISR_SFA_FND_ACCT_ID like #ISR_SFA_FND_ACCT_ID:varchar# AND DPT_SEC_ID like #DPT_SEC_ID:varchar# AND DPT_EVNT_CLSFCTN IN (#DPT_EVNT_CLSFCTN:varchar#)  AND ELG_ENTITY_ID=DPT_ENTITY_ID AND ELG_DPT_ID=DPT_DPT_ID AND ELG_EVNT_ID=DPT_EVNT_ID AND EDD_ENTITY_ID=DPT_ENTITY_ID AND EDD_DPT_ID=DPT_DPT_ID AND EDD_EVNT_ID=DPT_EVNT_ID AND EDD_DT_TYP='FELD' AND EDD_DT_TYP_CD=603 AND a.STATUS='AUTHD' AND ISR_ENTITY_ID=DPT_ENTITY_ID AND ISR_SFA_FND_ACCT_ID=ELG_ACNT_ID AND ISR_INVSTMNT_MNGR_ID=BPR_BP_ID AND BPR_ENTITY_ID=DPT_ENTITY_ID AND BPR_RL_ID='FA' AND BPR_RL_ID_CD=506 AND SEC_SEC_ID=ELG_SEC_ID AND trim(FNA_ENTITY_ID)=trim(ISR_ENTITY_ID) AND trim(FNA_FA_ID)=trim(ISR_INVSTMNT_MNGR_ID) AND (ISR_SEC_TYP=SEC_SEC_TYP OR ISR_SEC_TYP='ALL') AND (ISR_SEC_SUB_TYP=SEC_SEC_SB_TYP OR ISR_SEC_SUB_TYP='ALL') AND (ISR_SEC_CNTRY=SEC_CNTRY_OF_INC OR ISR_SEC_CNTRY='AL') AND evnt.dmndomainval=a.DPT_EVNT_CLSFCTN and evnt.dmndomain='614' AND sts.dmndomainval=a.STATUS and sts.dmndomain='634' AND a.part_id=b.part_id and a.ou_id=b.ou_id and a.part_id=d.part_id and a.ou_id=d.ou_id  GROUP BY a.DPT_ENTITY_ID,a.DPT_EVNT_ID,a.DPT_DPT_ID,a.DPT_EVNT_TYP,a.DPT_EVNT_NM,evnt.dmndomainvaldesc,sts.dmndomainvaldesc,a.DPT_SEC_ID,a.DPT_SEC_SHRT_NM,SEC_SEC_LNG_NM,a.DPT_RCRD_DT,d.EDD_DT,DPT_EFCTV_DT,a.DPT_EX_DT,a.DPT_PY_DT,a.DPT_DPT_ID,DPT_EVNT_CLSFCTN,a.part_id,a.ou_id,DPT_DPT_SHRT_NM order by evnt.dmndomainvaldesc ) #restartlogic:varchar#) where rownum<=((#rowsinapage:numeric#)+1)");
			map.put("getMenuFapInfo.TOColumnMap", "{UFDUSERID=usruserid,UFAGRPID=usrgrpid}");
			map.put("getPaymentHistoryLIST_page.OutputType", "java.util.ArrayList");
			// An account list without the session join: FROM holds only SFA_SEC_FND_ACCT and
			// ISR_IM_SFA_RLTN, and the manager check reads EBW_LOGIN_INFO by user id alone. The
			// query therefore needs a login row for the user but not for any particular session.
			// Results are ordered by SFA_SCRTY_FUND_ACCT_ID, the column named in its RestartColKey
			// and PgnUniqueKeys.
			map.put(
							"getClientAccNumberLIST.Query",
							"SELECT distinct SFA_SCRTY_FUND_ACCT_ID,SFA_ACCT_SHRT_NM FROM SFA_SEC_FND_ACCT sfa,ISR_IM_SFA_RLTN isr WHERE sfa.STATUS='AUTHRIZE' AND SFA_ENTITY_ID=#sfaEntityId:varchar# AND sfa.USERID=trim(#userid:varchar#) AND SFA_SCRTY_FUND_ACCT_ID like upper(#sfaScrtyFundAcctId:varchar#) and SFA_ACCT_SHRT_NM like upper(#sfaAcctShrtNm:varchar#) AND ISR_SFA_FND_ACCT_ID=SFA_SCRTY_FUND_ACCT_ID AND  trim(ISR_INVSTMNT_MNGR_ID) IN (Select FNA_FA_ID from EBW_LOGIN_INFO WHERE  USRUSERID=#userid:varchar#) order by SFA_SCRTY_FUND_ACCT_ID");
			map.put("getVotingLIST_page.TOColumnMap",
							"{ELG_ACNT_ID=ELG_ACNT_ID,ELG_ACNT_NM=ELG_ACNT_NM,ELG_FNL_ELGBL_QNTTY=ELG_FNL_ELGBL_QNTTY,UNINSTRUCTEDQTY=UNINSTRUCTEDQTY,SIIND=SIIND,SIDESC=SIDESC,INSTRUCTEDQTY=INSTRUCTEDQTY,OVERSUBSQTY=OVERSUBSQTY,CONDITIONALQTY=CONDITIONALQTY,GETTENDERPRICETYPE=GETTENDERPRICETYPE,TENDERPRICE=TENDERPRICE}");
			// Joins ds_languages to ds_user_profile on the language column, with no parameters and
			// no user filter. It returns one row for each pairing of a profile with a language row
			// that has the same language value.
			map.put("getLanguageInfo.Query", "select code,countrycode from ds_languages lang,ds_user_profile profile where lang.language=profile.language ");
			map.put("getPaymentHistoryLIST.RestartColKey", "ACCNT:varchar:ASC#EVNT:varchar:ASC");
			map.put("getSecurityIdLIST.RestartColKey", "NMS_SEC_ID:varchar:ASC");
			map.put("getFANumberLIST.RestartColKey", "FNA_FA_ID:varchar:ASC");
			map.put("getSecurityIdLIST_page.OutputType", "java.util.ArrayList");
			map.put("getTemplateNames.StmtType", "Statement");
			// Twenty-two pairs: the eighteen of getCorporateViewDetails plus SYSTEM_DATE, PART_ID,
			// OU_ID and DPT_EVNT_TYP, matching the twenty-two columns that
			// getCorporateViewDetailsLIST.Query selects.
			map.put(
							"getCorporateViewDetailsLIST.TOColumnMap",
							"{DPT_EVNT_ID=DPT_EVNT_ID,DPT_EVNT_NM=DPT_EVNT_NM,DPT_EVNT_CLSFCTN=DPT_EVNT_CLSFCTN,STATUS=STATUS,DPT_SEC_ID=DPT_SEC_ID,DPT_SEC_SHRT_NM=DPT_SEC_SHRT_NM,SEC_SEC_LNG_NM=SEC_SEC_LNG_NM,EARLYREPLYDATE=EARLYREPLYDATE,DPT_RCRD_DT=DPT_RCRD_DT,EDD_DT=EDD_DT,EXPDATE=EXPDATE,DPT_EFCTV_DT=DPT_EFCTV_DT,DPT_EX_DT=DPT_EX_DT,DPT_PY_DT=DPT_PY_DT,NUMACCTS=NUMACCTS,TOTALINSTQTY=TOTALINSTQTY,TOTALUNINSQTY=TOTALUNINSQTY,DPT_DPT_ID=DPT_DPT_ID,SYSTEM_DATE=SYSTEM_DATE,PART_ID=PART_ID,OU_ID=OU_ID,DPT_EVNT_TYP=DPT_EVNT_TYP}");
			// Removes the login rows of one session. After that, queries that join EBW_LOGIN_INFO
			// on that session id, such as getFANumber and getClientAccNumber, return nothing for
			// it. Queries that filter EBW_LOGIN_INFO only by user id can still see rows left by
			// other sessions of the same user.
			map.put("deleteLoginInfo.Query", "Delete from EBW_LOGIN_INFO where USRSESSIONID=#USRSESSIONID:varchar#");
			map.put("getFuturePaymentLIST.StmtType", "Statement");
			map.put("getStatementInfo.OutputType", "java.util.ArrayList");
			// The lookup ignores case: the stored id passes through trim() and upper(), and the
			// supplied id through upper() alone. A stored ' abc ' therefore matches a supplied
			// 'abc' or 'ABC', but a supplied ' abc' with its leading space does not match. The FA
			// id is returned under the alias fanum.
			map.put("getAuthenticationDetails.Query", "select nt_usr_id as usruserid,trim(fna_fa_id) as fanum, trim(fna_entity_id) as usrgrpid from FNA_FA_NTLGN_ASSCTN where upper(trim(nt_usr_id))=upper(#usruserid:varchar#)");
			map.put("getAdditionalTerms.TOColumnMap", "{DEN_NRTV=denNrtv}");
			map.put("getFANumberLIST_page.StmtType", "Statement");
			map.put("getResponseLIST.PgnUniqueKeys", "CLR_CLNT_RSPNS_IDNTFR:varchar:ASC");
			// Keeps the mixed-case names isPagination and rowsperpage exactly as
			// getStatementInfo.Query writes them in its select list.
			map.put("getStatementInfo.TOColumnMap", "{serviceid=serviceid,isPagination=isPagination,rowsperpage=rowsperpage}");
			map.put("getSystemInfo.StmtType", "Statement");
			// The paged voting list wraps the same UNION as getVotingLIST.Query. The first branch
			// lists eligible accounts with SIIND NULL. The second joins CAI_CA_INSTR, sets SIIND
			// from CAI_PRFRD_OPTN, and keeps only instructions whose CAI_STRT_DT equals the latest
			// one found for the entity under the same match rules. UNINSTRUCTEDQTY is the final
			// eligible quantity minus the responded quantity, or the eligible quantity when that
			// difference is null. The first branch does not exclude instructed accounts and SIIND
			// differs between the branches, so an instructed account can appear once from each
			// branch.
			map.put(
							"getVotingLIST_page.Query",
							"Select ELG_ACNT_ID,ELG_ACNT_NM,ELG_FNL_ELGBL_QNTTY,UNINSTRUCTEDQTY,SIIND,SIDESC,INSTRUCTEDQTY,OVERSUBSQTY,CONDITIONALQTY,getTenderPriceType,TENDERPRICE from (Select ELG_ACNT_ID,ELG_ACNT_NM,ELG_FNL_ELGBL_QNTTY,UNINSTRUCTEDQTY,SIIND,SIDESC,INSTRUCTEDQTY,OVERSUBSQTY,CONDITIONALQTY,getTenderPriceType,TENDERPRICE from (Select distinct ELG_ACNT_ID,ELG_ACNT_NM,ELG_FNL_ELGBL_QNTTY,decode((ELG_FNL_ELGBL_QNTTY-ELG_QNTTY_RSPNDD),null, ELG_FNL_ELGBL_QNTTY,(ELG_FNL_ELGBL_QNTTY-ELG_QNTTY_RSPNDD)) as UNINSTRUCTEDQTY,NULL as SIIND,''SIDESC,''INSTRUCTEDQTY,''OVERSUBSQTY,''CONDITIONALQTY,''getTenderPriceType,''TENDERPRICE FROM ELG_ELGBLTY,EDD_EVNT_DT_DTLS,DPT_DPOT_EVNT_DTLS,ISR_IM_SFA_RLTN isr,SFA_SEC_FND_ACCT,BPR_BP_ROLE,SEC_SEC_MASTER,FNA_FA_NTLGN_ASSCTN WHERE ELG_ENTITY_ID=#ELG_ENTITY_ID:varchar#   AND ELG_EVNT_ID=#ELG_EVNT_ID:varchar# AND ELG_DPT_ID=#ELG_DPT_ID:varchar# AND ELG_ACNT_ID like #ELG_ACNT_ID:varchar# AND trim(NT_USR_ID)=#NT_USR_ID:varchar# AND trim(FNA_FA_ID) IN (Select FNA_FA_ID from EBW_LOGIN_INFO where  USRUSERID=#NT_USR_ID:varchar#) AND ELG_ELGBLTY.OU_ID=#OU_ID:numeric# AND ELG_ELGBLTY.PART_ID=#PART_ID:numeric# AND ELG_ELGBLTY.OU_ID=#OU_ID:numeric# AND ELG_ELGBLTY.PART_ID=#PART_ID:numeric# AND ELG_ELGBLTY.OU_ID=#OU_ID:numeric# AND ELG_ELGBLTY.PART_ID=DPT_DPOT_EVNT_DTLS.PART_ID AND ELG_ENTITY_ID=DPT_ENTITY_ID AND ELG_EVNT_ID= DPT_EVNT_ID AND ELG_DPT_ID=DPT_DPT_ID AND SFA_ENTITY_ID=ELG_ENTITY_ID and ELG_ENTITY_ID=ISR_ENTITY_ID AND SFA_SCRTY_FUND_ACCT_ID=ELG_ACNT_ID AND trim(FNA_ENTITY_ID)=trim(ISR_ENTITY_ID) AND trim(FNA_FA_ID)=trim(ISR_INVSTMNT_MNGR_ID) AND ISR_SFA_FND_ACCT_ID=SFA_SCRTY_FUND_ACCT_ID AND ISR_INVSTMNT_MNGR_ID=BPR_BP_ID AND BPR_ENTITY_ID=DPT_ENTITY_ID AND BPR_RL_ID='FA'  AND BPR_RL_ID_CD=506 AND SEC_SEC_ID=ELG_SEC_ID AND (ISR_SEC_TYP=SEC_SEC_TYP OR ISR_SEC_TYP='ALL')  AND (ISR_SEC_SUB_TYP=SEC_SEC_SB_TYP OR ISR_SEC_SUB_TYP='ALL')  AND (ISR_SEC_CNTRY=SEC_CNTRY_OF_INC OR ISR_SEC_CNTRY='AL')  UNION Select distinct ELG_ACNT_ID,ELG_ACNT_NM,ELG_FNL_ELGBL_QNTTY,decode((ELG_FNL_ELGBL_QNTTY-ELG_QNTTY_RSPNDD),null, ELG_FNL_ELGBL_QNTTY,(ELG_FNL_ELGBL_QNTTY-ELG_QNTTY_RSPNDD)) as UNINSTRUCTEDQTY,CAI_PRFRD_OPTN as SIIND,''SIDESC,''INSTRUCTEDQTY,''OVERSUBSQTY,''CONDITIONALQTY,''getTenderPriceType,''TENDERPRICE FROM ELG_ELGBLTY,EDD_EVNT_DT_DTLS,CAI_CA_INSTR,DPT_DPOT_EVNT_DTLS,ISR_IM_SFA_RLTN isr,SFA_SEC_FND_ACCT,BPR_BP_ROLE,SEC_SEC_MASTER,FNA_FA_NTLGN_ASSCTN WHERE ELG_ENTITY_ID=#ELG_ENTITY_ID:varchar# AND ELG_EVNT_ID=#ELG_EVNT_ID:varchar# AND ELG_DPT_ID=#ELG_DPT_ID:varchar# AND ELG_ACNT_ID like #ELG_ACNT_ID:varchar# AND trim(NT_USR_ID)=#NT_USR_ID:varchar# AND trim(FNA_FA_ID) IN (Select FNA_FA_ID from EBW_LOGIN_INFO where USRUSERID=#NT_USR_ID:varchar#) AND ELG_ELGBLTY.OU_ID=#OU_ID:numeric# AND ELG_ELGBLTY.PART_ID=#PART_ID:numeric# AND ELG_ELGBLTY.OU_ID=#OU_ID:numeric# AND ELG_ELGBLTY.PART_ID=#PART_ID:numeric# AND ELG_ELGBLTY.OU_ID=#OU_ID:numeric# AND ELG_ELGBLTY.PART_ID=DPT_DPOT_EVNT_DTLS.PART_ID AND ELG_ENTITY_ID=CAI_ENTITY_ID AND ELG_ENTITY_ID=DPT_ENTITY_ID AND ELG_EVNT_ID= DPT_EVNT_ID AND ELG_DPT_ID=DPT_DPT_ID AND SFA_ENTITY_ID=ELG_ENTITY_ID and ELG_ENTITY_ID=ISR_ENTITY_ID AND SFA_SCRTY_FUND_ACCT_ID=ELG_ACNT_ID AND (CAI_EVNT_GRP=DPT_EVNT_GRP OR CAI_EVNT_GRP='ALL') AND (CAI_EVNT_TYP=DPT_EVNT_TYP OR CAI_EVNT_TYP='ALL') AND (CAI_SFA_ID=ELG_ACNT_ID OR ((CAI_SFA_ID='ALL' and CAI_BP_ID=SFA_BP_ID) OR (CAI_SFA_ID='ALL' and CAI_BP_ID='ALL'))) AND CAI_CA_INSTR.STATUS='AUTHRIZE' AND trim(FNA_ENTITY_ID)=trim(ISR_ENTITY_ID) AND trim(FNA_FA_ID)=trim(ISR_INVSTMNT_MNGR_ID) AND ISR_SFA_FND_ACCT_ID=SFA_SCRTY_FUND_ACCT_ID AND ISR_INVSTMNT_MNGR_ID=BPR_BP_ID AND BPR_ENTITY_ID=DPT_ENTITY_ID AND BPR_RL_ID='FA' AND BPR_RL_ID_CD=506 AND SEC_SEC_ID=ELG_SEC_ID AND (ISR_SEC_TYP=SEC_SEC_TYP OR ISR_SEC_TYP='ALL') AND (ISR_SEC_SUB_TYP=SEC_SEC_SB_TYP OR ISR_SEC_SUB_TYP='ALL') AND (ISR_SEC_CNTRY=SEC_CNTRY_OF_INC OR ISR_SEC_CNTRY='AL') AND CAI_STRT_DT=(SELECT MAX(CAI_STRT_DT) from CAI_CA_INSTR where CAI_ENTITY_ID=#ELG_ENTITY_ID:varchar# AND (CAI_EVNT_GRP=DPT_EVNT_GRP OR CAI_EVNT_GRP='ALL') AND (CAI_EVNT_TYP=DPT_EVNT_TYP OR CAI_EVNT_TYP='ALL') AND (CAI_SFA_ID=ELG_ACNT_ID OR ((CAI_SFA_ID='ALL' and CAI_BP_ID=SFA_BP_ID) OR (CAI_SFA_ID='ALL' and CAI_BP_ID='ALL'))) AND CAI_CA_INSTR.STATUS='AUTHRIZE')) #restartlogic:varchar#) where rownum<=((#rowsinapage:numeric#)+1)");
			map.put("getPaymentType.OutputType", "java.util.Vector");
			map.put("getVotingList.StmtType", "Statement");
			// Sixteen pairs: the eleven payment columns plus ENTID, SEQNUM, OPTNSEQ, SBOPTNSEQ and
			// PYMT_IDNTFR, which only the _page query selects.
			map.put(
							"getFuturePaymentLIST_page.TOColumnMap",
							"{ACCNT=ACCNT,EVNT=EVNT,TYPE=TYPE,SEC=SEC,SYMBOL=SYMBOL,NAME=NAME,DAT=DAT,INDICATOR=INDICATOR,QTY=QTY,AMT=AMT,STATUS=STATUS,ENTID=ENTID,SEQNUM=SEQNUM,OPTNSEQ=OPTNSEQ,SBOPTNSEQ=SBOPTNSEQ,PYMT_IDNTFR=PYMT_IDNTFR}");
			map.put("getPaymentType.TOColumnMap", "{dmndomainval=dmndomainval,dmndomainvaldesc=dmndomainvaldesc}");
			map.put("getFANumberLIST.OutputType", "java.util.ArrayList");
			map.put("getVotingLIST.RestartColKey", "ELG_ACNT_ID:varchar:ASC");
			// Same join chain and 'PSTD' filter as getPaymentHistory.Query, except that the STD
			// branch also tests DPT_DPOT_EVNT_DTLS.OU_ID and PART_ID against #OU_ID:numeric# and
			// #PART_ID:numeric#, so this key needs those two values as well.
			map.put(
							"getPaymentHistoryLIST.Query",
							"SELECT distinct CTD_ACNT_ID as ACCNT,TND_EVNT_ID as  EVNT,CTD_TRNSCTN_TYP as TYPE,TND_BS_SEC_ID as SEC,SEC_SEC_NM as SYMBOL,SEC_SEC_LNG_NM as NAME,CTD_CRTN_DT as DAT,CTD_CRDT_DBT_IND as INDICATOR,0QTY,CTD_DSBRSMNT_AMT as AMT,CTD_TRNSCTN_STATUS as STATUS FROM TND_TRNSCTN_DTLS,CTD_CSH_TRNSCTN_DTLS,ISR_IM_SFA_RLTN,BPR_BP_ROLE,SEC_SEC_MASTER,DPT_DPOT_EVNT_DTLS,FNA_FA_NTLGN_ASSCTN WHERE trim(NT_USR_ID)=trim(#user:varchar#) AND CTD_ACNT_ID like #clientaccnum:varchar# AND TND_EVNT_TYP like #eventtype1:varchar# AND CTD_TRNSCTN_TYP like #pymnttype1:varchar# AND TND_BS_SEC_ID like  #securityid:varchar# AND TO_DATE(TO_CHAR(CTD_CRTN_DT,'DD-MON-YYYY'),'DD-MON-YYYY') >= (#fromdate:date#) AND TO_DATE(TO_CHAR(CTD_CRTN_DT,'DD-MON-YYYY'),'DD-MON-YYYY') <= (#todate:date#) AND TND_SEQ_NUM=CTD_SEQ_NUM AND TND_ENTITY_ID=CTD_ENTITY_ID AND ISR_ENTITY_ID=TND_ENTITY_ID AND ISR_SFA_FND_ACCT_ID=TND_ACNT_ID AND DPT_ENTITY_ID=TND_ENTITY_ID AND DPT_EVNT_ID=TND_EVNT_ID AND DPT_DPT_ID=TND_DPT_ID AND DPT_DPOT_EVNT_DTLS.STATUS='AUTHD' AND ISR_INVSTMNT_MNGR_ID=BPR_BP_ID AND BPR_ENTITY_ID=TND_ENTITY_ID AND BPR_RL_ID='FA' AND BPR_RL_ID_CD=506 AND SEC_SEC_ID=TND_BS_SEC_ID AND trim(FNA_ENTITY_ID)=ISR_ENTITY_ID AND trim(FNA_FA_ID)=ISR_INVSTMNT_MNGR_ID AND (ISR_SEC_TYP=SEC_SEC_TYP OR ISR_SEC_TYP='ALL') AND (ISR_SEC_SUB_TYP=SEC_SEC_SB_TYP OR ISR_SEC_SUB_TYP='ALL') AND (ISR_SEC_CNTRY=SEC_CNTRY_OF_INC OR ISR_SEC_CNTRY='AL') AND CTD_TRNSCTN_STATUS='PSTD' UNION SELECT STD_ACNT_ID as ACCNT,TND_EVNT_ID as EVNT,STD_TRNSCTN_TYP as TYPE,TND_BS_SEC_ID as SEC,SEC_SEC_NM as SYMBOL,SEC_SEC_LNG_NM as NAME,STD_CRTN_DT as DAT, STD_CRDT_DBT_IND as INDICATOR,STD_DSBRSD_QNTTY as QTY,0AMT,STD_TRNSCTN_STATUS as STATUS FROM TND_TRNSCTN_DTLS,DPT_DPOT_EVNT_DTLS, STD_SEC_TRNSCTN_DTLS,ISR_IM_SFA_RLTN,BPR_BP_ROLE, SEC_SEC_MASTER, FNA_FA_NTLGN_ASSCTN WHERE trim(NT_USR_ID)=trim(#user:varchar#) AND STD_ACNT_ID like #clientaccnum:varchar# AND TND_EVNT_TYP like #eventtype1:varchar# AND STD_TRNSCTN_TYP like #pymnttype1:varchar# AND TND_BS_SEC_ID like #securityid:varchar# AND TO_DATE(TO_CHAR(STD_CRTN_DT,'DD-MON-YYYY'),'DD-MON-YYYY') >= (#fromdate:date#) AND TO_DATE(TO_CHAR(STD_CRTN_DT,'DD-MON-YYYY'),'DD-MON-YYYY') <= (#todate:date#) AND DPT_DPOT_EVNT_DTLS.OU_ID like #OU_ID:numeric# AND DPT_DPOT_EVNT_DTLS.PART_ID like #PART_ID:numeric# AND TND_SEQ_NUM=STD_SEQ_NUM AND TND_ENTITY_ID=STD_ENTITY_ID AND DPT_ENTITY_ID=TND_ENTITY_ID AND DPT_EVNT_ID=TND_EVNT_ID AND DPT_DPT_ID=TND_DPT_ID AND DPT_DPOT_EVNT_DTLS.STATUS='AUTHD' AND ISR_ENTITY_ID=TND_ENTITY_ID AND ISR_SFA_FND_ACCT_ID=TND_ACNT_ID AND ISR_INVSTMNT_MNGR_ID=BPR_BP_ID AND BPR_ENTITY_ID=TND_ENTITY_ID AND BPR_RL_ID='FA' AND BPR_RL_ID_CD=506 AND SEC_SEC_ID=TND_BS_SEC_ID AND trim(FNA_ENTITY_ID)=ISR_ENTITY_ID AND trim(FNA_FA_ID)=ISR_INVSTMNT_MNGR_ID AND (ISR_SEC_TYP=SEC_SEC_TYP OR ISR_SEC_TYP='ALL') AND (ISR_SEC_SUB_TYP=SEC_SEC_SB_TYP OR ISR_SEC_SUB_TYP='ALL') AND (ISR_SEC_CNTRY=SEC_CNTRY_OF_INC OR ISR_SEC_CNTRY='AL') AND STD_TRNSCTN_STATUS='PSTD'");
			map.put(
							"getResponseLIST_page.TOColumnMap",
							"{CLR_CLNT_RSPNS_IDNTFR=CLR_CLNT_RSPNS_IDNTFR,CLR_SEC_ACNT_ID=CLR_SEC_ACNT_ID,CLR_SEC_ID=CLR_SEC_ID,SEC_SEC_NM=SEC_SEC_NM,CLR_CRTN_DT=CLR_CRTN_DT,STATUS=STATUS,CLR_OPTN_SEQ=CLR_OPT_SEQ,CLR_OPTN_TYP=CLR_OPTN_TYP,TOTALUNINSTQTY=TOTALUNINSTQTY,CLR_INSTR_QNTTY=CLR_INSTR_QNTT,CLR_QNTTY_OF_OVR_SBSCRPTN=CLR_QNTTY_OF_OVR_SBSCRPTN,CLR_CNDTNL_QNTTY=CLR_CNDTNL_QNTTY,CLR_TNDR_OPTN=CLR_TNDR_OPTN,CLR_CLNT_PRC=CLR_CLNT_PRC,USERID=USERID,EXPIRYFLAG=EXPIRYFLAG}");
			map.put("getClientAccNumberLIST_page.TOColumnMap", "{SFA_SCRTY_FUND_ACCT_ID=SFA_SCRTY_FUND_ACCT_ID,SFA_ACCT_SHRT_NM=SFA_ACCT_SHRT_NM}");
			map.put("getSecurityIdLIST.OutputType", "java.util.ArrayList");
			map.put("getClientAccNumberLIST.PgnUniqueKeys", "SFA_SCRTY_FUND_ACCT_ID:varchar:ASC");
			map.put("getAdditionalTerms.StmtType", "Statement");
			map.put("getResponseList.OutputType", "java.util.ArrayList");
			// STATUS here is the DS_DOMAINS description under domain '905', joined on the
			// transaction status code. A transaction whose status code has no row in that domain
			// is dropped by the join, while the LIST query shows the raw status code. Both
			// branches format DAT as 'Mon-dd-yyyy' text.
			map.put(
							"getPaymentHistoryLIST_page.Query",
							"SELECT ACCNT,EVNT,TYPE,SEC,SYMBOL,NAME,DAT,INDICATOR,QTY,AMT,STATUS,ENTID,SEQNUM,OPTNSEQ,SBOPTNSEQ,PYMT_IDNTFR from (SELECT ACCNT,EVNT,TYPE,SEC,SYMBOL,NAME,DAT,INDICATOR,QTY,AMT,STATUS ,ENTID,SEQNUM,OPTNSEQ,SBOPTNSEQ,PYMT_IDNTFR from (SELECT CTD_ACNT_ID as ACCNT,TND_EVNT_ID as  EVNT,CTD_TRNSCTN_TYP as TYPE,TND_BS_SEC_ID as SEC,SEC_SEC_NM as SYMBOL,SEC_SEC_LNG_NM as NAME,to_char(CTD_CRTN_DT,'Mon-dd-yyyy') as DAT,CTD_CRDT_DBT_IND as INDICATOR,0QTY,CTD_DSBRSMNT_AMT as AMT,sts.dmndomainvaldesc as STATUS,CTD_ENTITY_ID as ENTID,CTD_SEQ_NUM as SEQNUM,CTD_OPTN_SEQ as OPTNSEQ,CTD_SB_OPTN_SEQ AS SBOPTNSEQ,'C' AS PYMT_IDNTFR FROM TND_TRNSCTN_DTLS,CTD_CSH_TRNSCTN_DTLS,ISR_IM_SFA_RLTN,BPR_BP_ROLE,SEC_SEC_MASTER,DPT_DPOT_EVNT_DTLS,FNA_FA_NTLGN_ASSCTN,DS_DOMAINS sts WHERE trim(NT_USR_ID)=trim(#user:varchar#) AND CTD_ACNT_ID like #clientaccnum:varchar# AND TND_EVNT_TYP like #eventtype1:varchar# AND CTD_TRNSCTN_TYP like #pymnttype1:varchar# AND TND_BS_SEC_ID like  #securityid:varchar# AND TO_DATE(TO_CHAR(CTD_CRTN_DT,'DD-MON-YYYY'),'DD-MON-YYYY') >= (#fromdate:date#) AND TO_DATE(TO_CHAR(CTD_CRTN_DT,'DD-MON-YYYY'),'DD-MON-YYYY') <= (#todate:date#) AND TND_SEQ_NUM=CTD_SEQ_NUM AND TND_ENTITY_ID=CTD_ENTITY_ID AND ISR_ENTITY_ID=TND_ENTITY_ID AND ISR_SFA_FND_ACCT_ID=TND_ACNT_ID AND DPT_ENTITY_ID=TND_ENTITY_ID AND DPT_EVNT_ID=TND_EVNT_ID AND DPT_DPT_ID=TND_DPT_ID AND DPT_DPOT_EVNT_DTLS.STATUS='AUTHD' AND ISR_INVSTMNT_MNGR_ID=BPR_BP_ID AND BPR_ENTITY_ID=TND_ENTITY_ID AND BPR_RL_ID='FA' AND BPR_RL_ID_CD=506 AND SEC_SEC_ID=TND_BS_SEC_ID AND trim(FNA_ENTITY_ID)=ISR_ENTITY_ID AND trim(FNA_FA_ID)=ISR_INVSTMNT_MNGR_ID AND (ISR_SEC_TYP=SEC_SEC_TYP OR ISR_SEC_TYP='ALL') AND (ISR_SEC_SUB_TYP=SEC_SEC_SB_TYP OR ISR_SEC_SUB_TYP='ALL') AND (ISR_SEC_CNTRY=SEC_CNTRY_OF_INC OR ISR_SEC_CNTRY='AL') AND CTD_TRNSCTN_STATUS='PSTD' AND sts.dmndomainval=CTD_TRNSCTN_STATUS and sts.dmndomain='905' UNION SELECT STD_ACNT_ID as ACCNT,TND_EVNT_ID as EVNT,STD_TRNSCTN_TYP as TYPE,TND_BS_SEC_ID as SEC,SEC_SEC_NM as SYMBOL,SEC_SEC_LNG_NM as NAME,to_char(STD_CRTN_DT,'Mon-dd-yyyy') as DAT, STD_CRDT_DBT_IND as INDICATOR,STD_DSBRSD_QNTTY as QTY,0AMT,sts.dmndomainvaldesc as STATUS ,STD_ENTITY_ID as ENTID,STD_SEQ_NUM as SEQNUM,STD_OPTN_SEQ as OPTNSEQ,STD_SB_OPTN_SEQ AS SBOPTNSEQ,'S' AS PYMT_IDNTFR FROM TND_TRNSCTN_DTLS,DPT_DPOT_EVNT_DTLS, STD_SEC_TRNSCTN_DTLS, ISR_IM_SFA_RLTN,BPR_BP_ROLE, SEC_SEC_MASTER, FNA_FA_NTLGN_ASSCTN,DS_DOMAINS sts WHERE trim(NT_USR_ID)=trim(#user:varchar#) AND STD_ACNT_ID like #clientaccnum:varchar# AND TND_EVNT_TYP like #eventtype1:varchar# AND STD_TRNSCTN_TYP like #pymnttype1:varchar# AND TND_BS_SEC_ID like #securityid:varchar# AND TO_DATE(TO_CHAR(STD_CRTN_DT,'DD-MON-YYYY'),'DD-MON-YYYY') >= (#fromdate:date#) AND TO_DATE(TO_CHAR(STD_CRTN_DT,'DD-MON-YYYY'),'DD-MON-YYYY') <= (#todate:date#) AND TND_SEQ_NUM=STD_SEQ_NUM AND TND_ENTITY_ID=STD_ENTITY_ID AND DPT_ENTITY_ID=TND_ENTITY_ID AND DPT_EVNT_ID=TND_EVNT_ID AND DPT_DPT_ID=TND_DPT_ID AND DPT_DPOT_EVNT_DTLS.STATUS='AUTHD' AND ISR_ENTITY_ID=TND_ENTITY_ID AND ISR_SFA_FND_ACCT_ID=TND_ACNT_ID AND ISR_INVSTMNT_MNGR_ID=BPR_BP_ID AND BPR_ENTITY_ID=TND_ENTITY_ID AND BPR_RL_ID='FA' AND BPR_RL_ID_CD=506 AND SEC_SEC_ID=TND_BS_SEC_ID AND trim(FNA_ENTITY_ID)=ISR_ENTITY_ID AND trim(FNA_FA_ID)=ISR_INVSTMNT_MNGR_ID AND (ISR_SEC_TYP=SEC_SEC_TYP OR ISR_SEC_TYP='ALL') AND (ISR_SEC_SUB_TYP=SEC_SEC_SB_TYP OR ISR_SEC_SUB_TYP='ALL') AND (ISR_SEC_CNTRY=SEC_CNTRY_OF_INC OR ISR_SEC_CNTRY='AL') AND STD_TRNSCTN_STATUS='PSTD' AND sts.dmndomainval=STD_TRNSCTN_STATUS and sts.dmndomain='905') #restartlogic:varchar#) where rownum<=((#rowsinapage:numeric#)+1)");
			map.put("getCorporateViewDetailsLIST.StmtType", "Statement");
			map.put("getEventType.Query", "select dmndomainval,dmndomainvaldesc from ds_domains where dmndomain='601'order by dmndomainvaldesc");
			map.put("getAvailableOptions.OutputType", "java.util.ArrayList");
			map.put("populateLoginInfo.StmtType", "Statement");
			map.put("getSecurityIdLIST.StmtType", "Statement");
			map.put("getPaymentHistory.TOColumnMap", "{ACCNT=ACCNT,EVNT=EVNT,TYPE=TYPE,SEC=SEC,SYMBOL=SYMBOL,NAME=NAME,DAT=DAT,INDICATOR=INDICATOR,QTY=QTY,AMT=AMT,STATUS=STATUS}");
			map.put("getResponseLIST.OutputType", "java.util.ArrayList");
			map.put("searchTemplateName.OutputType", "java.util.Vector");
			// The text is the same as getFuturePaymentLIST.Query, stored under a separate key with
			// its own StmtType, OutputType and TOColumnMap entries.
			map.put(
							"getFuturePayment.Query",
							"SELECT CTD_ACNT_ID as ACCNT,TND_EVNT_ID as  EVNT,CTD_TRNSCTN_TYP as TYPE,TND_BS_SEC_ID as SEC,SEC_SEC_NM as SYMBOL,SEC_SEC_LNG_NM as NAME,CTD_CRTN_DT as DAT,CTD_CRDT_DBT_IND as INDICATOR,0QTY,CTD_DSBRSMNT_AMT as AMT,CTD_TRNSCTN_STATUS as STATUS FROM TND_TRNSCTN_DTLS,CTD_CSH_TRNSCTN_DTLS,ISR_IM_SFA_RLTN,BPR_BP_ROLE,SEC_SEC_MASTER,DPT_DPOT_EVNT_DTLS,FNA_FA_NTLGN_ASSCTN WHERE trim(NT_USR_ID)=trim(#user:varchar#) AND CTD_ACNT_ID like #clientaccnum:varchar# AND TND_EVNT_TYP like  #eventtype1:varchar# AND CTD_TRNSCTN_TYP like #pymnttype1:varchar# AND TND_BS_SEC_ID like  #securityid:varchar# AND TO_DATE(TO_CHAR(CTD_CRTN_DT,'DD-MON-YYYY'),'DD-MON-YYYY') >= (#fromdate:date#) AND TO_DATE(TO_CHAR(CTD_CRTN_DT,'DD-MON-YYYY'),'DD-MON-YYYY') <= (#todate:date#) AND TND_SEQ_NUM=CTD_SEQ_NUM AND TND_ENTITY_ID=CTD_ENTITY_ID AND ISR_ENTITY_ID=TND_ENTITY_ID AND ISR_SFA_FND_ACCT_ID=TND_ACNT_ID AND DPT_ENTITY_ID=TND_ENTITY_ID AND DPT_EVNT_ID=TND_EVNT_ID AND DPT_DPT_ID=TND_DPT_ID AND DPT_DPOT_EVNT_DTLS.STATUS='AUTHD' AND ISR_INVSTMNT_MNGR_ID=BPR_BP_ID AND BPR_ENTITY_ID=TND_ENTITY_ID AND BPR_RL_ID='FA' AND BPR_RL_ID_CD=506 AND SEC_SEC_ID=TND_BS_SEC_ID AND trim(FNA_ENTITY_ID)=ISR_ENTITY_ID AND trim(FNA_FA_ID)=ISR_INVSTMNT_MNGR_ID AND (ISR_SEC_TYP=SEC_SEC_TYP OR ISR_SEC_TYP='ALL') AND (ISR_SEC_SUB_TYP=SEC_SEC_SB_TYP OR ISR_SEC_SUB_TYP='ALL') AND (ISR_SEC_CNTRY=SEC_CNTRY_OF_INC OR ISR_SEC_CNTRY='AL') AND CTD_TRNSCTN_STATUS='PRJCTD' UNION SELECT STD_ACNT_ID as ACCNT,TND_EVNT_ID as EVNT,STD_TRNSCTN_TYP as TYPE,TND_BS_SEC_ID as SEC,SEC_SEC_NM as SYMBOL,SEC_SEC_LNG_NM as NAME,STD_CRTN_DT as DAT, STD_CRDT_DBT_IND as INDICATOR,STD_DSBRSD_QNTTY as QTY,0AMT,STD_SEC_TRNSCTN_DTLS.STD_TRNSCTN_STATUS as STATUS FROM TND_TRNSCTN_DTLS,DPT_DPOT_EVNT_DTLS,STD_SEC_TRNSCTN_DTLS,ISR_IM_SFA_RLTN,BPR_BP_ROLE, SEC_SEC_MASTER,FNA_FA_NTLGN_ASSCTN WHERE trim(NT_USR_ID)=trim(#user:varchar#) AND STD_ACNT_ID like #clientaccnum:varchar# AND TND_EVNT_TYP like #eventtype1:varchar# AND STD_TRNSCTN_TYP like #pymnttype1:varchar# AND TND_BS_SEC_ID like #securityid:varchar# AND TO_DATE(TO_CHAR(STD_CRTN_DT,'DD-MON-YYYY'),'DD-MON-YYYY') >= (#fromdate:date#) AND TO_DATE(TO_CHAR(STD_CRTN_DT,'DD-MON-YYYY'),'DD-MON-YYYY') <=(#todate:date#) AND TND_SEQ_NUM=STD_SEQ_NUM AND TND_ENTITY_ID=STD_ENTITY_ID AND DPT_ENTITY_ID=TND_ENTITY_ID AND DPT_EVNT_ID=TND_EVNT_ID AND DPT_DPT_ID=TND_DPT_ID AND DPT_DPOT_EVNT_DTLS.STATUS='AUTHD' AND ISR_ENTITY_ID=TND_ENTITY_ID AND ISR_SFA_FND_ACCT_ID=TND_ACNT_ID AND ISR_INVSTMNT_MNGR_ID=BPR_BP_ID AND BPR_ENTITY_ID=TND_ENTITY_ID AND BPR_RL_ID='FA' AND BPR_RL_ID_CD=506 AND SEC_SEC_ID=TND_BS_SEC_ID AND trim(FNA_ENTITY_ID)=ISR_ENTITY_ID AND trim(FNA_FA_ID)=ISR_INVSTMNT_MNGR_ID AND (ISR_SEC_TYP=SEC_SEC_TYP OR ISR_SEC_TYP='ALL') AND (ISR_SEC_SUB_TYP=SEC_SEC_SB_TYP OR ISR_SEC_SUB_TYP='ALL') AND (ISR_SEC_CNTRY=SEC_CNTRY_OF_INC OR ISR_SEC_CNTRY='AL') AND STD_TRNSCTN_STATUS='PRJCTD'");
			map.put("getImpfiletypesInfo.OutputType", "java.util.Vector");
			map.put("getAuthenticationDetails.StmtType", "Statement");
			map.put("getEventClassification.TOColumnMap", "{dmndomainval=dmndomainval,dmndomainvaldesc=dmndomainvaldesc}");
			map.put("getSecurityId.TOColumnMap", "{NMS_SEC_ID=NMS_SEC_ID,NMS_SEC_NM=NMS_SEC_NM,NMS_NUM_SCHM=NMS_NUM_SCHM,NMS_SEC_NUM=NMS_SEC_NUM}");
			// Matches nt_usr_id exactly, with no trim or upper, unlike getAuthenticationDetails.
			// The table is named with a schema prefix, so it is read from that schema whatever the
			// connection's default schema is. The FA id is returned as fna_fa_id here but as fanum
			// in getAuthenticationDetails.
			map.put("JAASAuthentication.Query", "select nt_usr_id as usruserid,trim(fna_fa_id) as fna_fa_id, trim(fna_entity_id) as usrgrpid from salesdba.FNA_FA_NTLGN_ASSCTN where nt_usr_id = #username:varchar#");
			map.put("getResponseLIST.RestartColKey", "CLR_CRTN_DT:date:ASC");
			map.put("getFuturePaymentLIST_page.StmtType", "Statement");
			map.put("getFuturePayment.TOColumnMap", "{ACCNT=ACCNT,EVNT=EVNT,TYPE=TYPE,SEC=SEC,SYMBOL=SYMBOL,NAME=NAME,DAT=DAT,INDICATOR=INDICATOR,QTY=QTY,AMT=AMT,STATUS=STATUS}");
			map.put("getTemplate.TOColumnMap", "{TPTTEMPLATE=TPTTEMPLATE}");
			map.put("getFANumberLIST.PgnUniqueKeys", "FNA_FA_ID:varchar:ASC");
			map.put("getMenuFapInfo.OutputType", "java.util.HashMap");
			map.put("getSystemInfo.TOColumnMap", "{DATA=DATA}");
			map.put("getAuthenticationDetails.TOColumnMap", "{usruserid=usruserid,fanum=fanum,usrgrpid=usrgrpid}");
			map.put("getSecurityIdLIST.PgnUniqueKeys", "NMS_SEC_ID:varchar:ASC");
			map.put("getCorporateViewDetails.OutputType", "java.util.ArrayList");
			map.put("getFANumberLIST.StmtType", "Statement");
			// Same as getCorporateViewDetails.Query plus DPT_EVNT_TYP at the end of the select,
			// which gives the twenty-two columns of its TOColumnMap. Rows are grouped per event
			// and ordered by classification description, descending.
			map.put(
							"getCorporateViewDetailsLIST.Query",
							"Select distinct a.DPT_EVNT_ID,a.DPT_EVNT_NM,dmndomainvaldesc as DPT_EVNT_CLSFCTN,a.STATUS,a.DPT_SEC_ID,a.DPT_SEC_SHRT_NM,(Select sec_sec_lng_nm from sec_sec_master where sec_sec_id=a.dpt_sec_id) as SEC_SEC_LNG_NM,(select Min(DEO_RSPNS_DDLN_DT_TM) from DEO_DPOT_EVNT_OPTN where DEO_ENTITY_ID=a.dpt_entity_id and DEO_EVNT_ID=a.DPT_EVNT_ID and DEO_DPT_ID =a.DPT_DPT_ID) as EarlyReplyDate,a.DPT_RCRD_DT,d.EDD_DT,(select Max(DEO_RSPNS_DDLN_DT_TM) from DEO_DPOT_EVNT_OPTN where DEO_ENTITY_ID=a.dpt_entity_id and DEO_EVNT_ID=a.DPT_EVNT_ID and DEO_DPT_ID =a.DPT_DPT_ID) as ExpDate,a.DPT_EFCTV_DT,a.DPT_EX_DT,a.DPT_PY_DT,Count(distinct (b.ELG_ACNT_ID)) as NumAccts,Sum(b.ELG_QNTTY_RSPNDD) as TotalInstQty,decode((Sum(b.ELG_FNL_ELGBL_QNTTY)-Sum(b.ELG_QNTTY_RSPNDD)),null,Sum(b.ELG_FNL_ELGBL_QNTTY),(Sum(b.ELG_FNL_ELGBL_QNTTY)-Sum(b.ELG_QNTTY_RSPNDD))) as TotalUninsQty,a.DPT_DPT_ID,max(decode(sign(to_date(to_char((select min(DEO_RSPNS_DDLN_DT_TM) from DEO_DPOT_EVNT_OPTN where DEO_ENTITY_ID=a.dpt_entity_id and DEO_EVNT_ID=a.DPT_EVNT_ID and DEO_DPT_ID =a.DPT_DPT_ID),'dd/mon/yyyy'))-to_date(to_char((Select SYSTEM_DATE FROM EBW_APPLICATION_SYSTEM),'dd/mon/yyyy'))),-1,-1,0,1,1,1)) as system_date,a.part_id,a.ou_id,DPT_EVNT_TYP FROM DPT_DPOT_EVNT_DTLS a,ELG_ELGBLTY b,EDD_EVNT_DT_DTLS d,ISR_IM_SFA_RLTN e,BPR_BP_ROLE f,SEC_SEC_MASTER g,FNA_FA_NTLGN_ASSCTN h,EBW_APPLICATION_SYSTEM k,DS_DOMAINS WHERE NT_USR_ID=#NT_USR_ID:varchar# AND FNA_FA_ID IN (#FNA_FA_ID:varchar#) AND DPT_EVNT_TYP like #DPT_EVNT_TYP:varchar# AND DPT_EVNT_ID like #DPT_EVNT_ID:varchar# AND ISR_SFA_FND_ACCT_ID like #ISR_SFA_FND_ACCT_ID:varchar# AND DPT_SEC_ID like #DPT_SEC_ID:varchar# AND DPT_EVNT_CLSFCTN IN (#DPT_EVNT_CLSFCTN:varchar#)  AND ELG_ENTITY_ID=DPT_ENTITY_ID AND ELG_DPT_ID=DPT_DPT_ID AND ELG_EVNT_ID=DPT_EVNT_ID AND EDD_ENTITY_ID=DPT_ENTITY_ID AND EDD_DPT_ID=DPT_DPT_ID AND EDD_EVNT_ID=DPT_EVNT_ID AND EDD_DT_TYP='FELD' AND EDD_DT_TYP_CD=603 AND a.STATUS='AUTHD' AND ISR_ENTITY_ID=DPT_ENTITY_ID AND ISR_SFA_FND_ACCT_ID=ELG_ACNT_ID AND ISR_INVSTMNT_MNGR_ID=BPR_BP_ID AND BPR_ENTITY_ID=DPT_ENTITY_ID AND BPR_RL_ID='FA' AND BPR_RL_ID_CD=506 AND SEC_SEC_ID=ELG_SEC_ID AND trim(FNA_ENTITY_ID)=trim(ISR_ENTITY_ID) AND trim(FNA_FA_ID)=trim(ISR_INVSTMNT_MNGR_ID) AND (ISR_SEC_TYP=SEC_SEC_TYP OR ISR_SEC_TYP='ALL') AND (ISR_SEC_SUB_TYP=SEC_SEC_SB_TYP OR ISR_SEC_SUB_TYP='ALL') AND (ISR_SEC_CNTRY=SEC_CNTRY_OF_INC OR ISR_SEC_CNTRY='AL') AND dmndomainval=a.DPT_EVNT_CLSFCTN and dmndomain='614'AND a.part_id=b.part_id and a.ou_id=b.ou_id and a.part_id=d.part_id and a.ou_id=d.ou_id  GROUP BY a.DPT_ENTITY_ID,a.DPT_EVNT_ID,a.DPT_DPT_ID,a.DPT_EVNT_TYP,a.DPT_EVNT_NM,dmndomainvaldesc,a.STATUS,a.DPT_SEC_ID,a.DPT_SEC_SHRT_NM,SEC_SEC_LNG_NM,a.DPT_RCRD_DT,d.EDD_DT,DPT_EFCTV_DT,a.DPT_EX_DT,a.DPT_PY_DT,a.DPT_DPT_ID,a.part_id,a.ou_id order by dmndomainvaldesc desc");
			map.put("getFANumber.StmtType", "Statement");
			map.put("getCorporateViewDetailsLIST.OutputType", "java.util.ArrayList");
			map.put("getPaymentHistoryLIST_page.StmtType", "Statement");
			map.put("getVotingLIST.StmtType", "Statement");
			map.put("getCorporateViewDetailsLIST_page.StmtType", "Statement");
			map.put("getTemplate.StmtType", "Statement");
			// Returns the names of templates owned by #USERID# or flagged TPTPUBLICFLAG='Y' for
			// one screen task. The name is selected twice so each row has two columns, the same
			// shape as the domain lookups, and both columns share one TOColumnMap pair.
			map.put("getTemplateNames.Query", "SELECT TPTTEMPLATENAME,TPTTEMPLATENAME FROM IDC_TEMPLATE WHERE (TPTUSERID=#USERID:varchar# OR TPTPUBLICFLAG='Y') AND TPTQLTASK=#SCREENNAME:varchar#");
			// PYMT_IDNTFR is part of this key, so a CTD row and an STD row with equal entity and
			// sequence numbers still differ in their last key column ('C' versus 'S').
			map.put(
							"getFuturePaymentLIST.PgnUniqueKeys",
							"ENTID:varchar:ASC#SEQNUM:numeric:ASC#OPTNSEQ:numeric:ASC#SBOPTNSEQ:numeric:ASC#PYMT_IDNTFR:varchar:ASC");
			map.put("getClientAccNumberLIST.TOColumnMap", "{SFA_SCRTY_FUND_ACCT_ID=SFA_SCRTY_FUND_ACCT_ID,SFA_ACCT_SHRT_NM=SFA_ACCT_SHRT_NM}");
			// Inserts a bulk import file record. createddate and modifieddate both take sysdate
			// from the database, and the other nine columns each take a marker. The row written
			// here is the one updtBIStatus later finds by bfsfilereferenceno.
			map.put("insertFileInfo.Query",
							"insert into ds_bulkimp_filestatus(bfsfilereferenceno,bfsgroupid,bfsfiletype,createdby,createddate,modifiedby,modifieddate,versionnum,bfsorgfilename,bfsfilehash,status) values"
											+ "(#bfsfilereferenceno:varchar#,#bfsgroupid:varchar#,#bfsfiletype:varchar#,#createdby:varchar#,sysdate,#modifiedby:varchar#,sysdate,#versionnum:numeric#,#bfsorgfilename:varchar#,#bfsfilehash:varchar#,#status:varchar#)");
			map.put("getAvailableOptions.StmtType", "Statement");
			map.put("getTenderPriceType.StmtType", "Statement");
			map.put("getFuturePaymentLIST.OutputType", "java.util.ArrayList");
			map.put("getTemplate.OutputType", "java.util.ArrayList");
			map.put(
							"getPaymentHistoryLIST.PgnUniqueKeys",
							"ENTID:varchar:ASC#SEQNUM:numeric:ASC#OPTNSEQ:numeric:ASC#SBOPTNSEQ:numeric:ASC#PYMT_IDNTFR:varchar:ASC");
			map.put("getStatus.TOColumnMap", "{dmndomainval=dmndomainval,dmndomainvaldesc=dmndomainvaldesc}");
			// Instructions are matched on CAI_SFA_ID in three ways: one for this account, one for
			// 'ALL' accounts whose CAI_BP_ID equals the account's SFA_BP_ID, or one for 'ALL'
			// accounts and 'ALL' CAI_BP_ID. The MAX(CAI_STRT_DT) subquery repeats those
			// conditions, so only instructions with the latest start date remain. If two
			// instructions share that date, both survive.
			map.put(
							"getVotingList.Query",
							"Select distinct ELG_ACNT_ID,ELG_ACNT_NM,ELG_FNL_ELGBL_QNTTY,decode((ELG_FNL_ELGBL_QNTTY-ELG_QNTTY_RSPNDD),null, ELG_FNL_ELGBL_QNTTY,(ELG_FNL_ELGBL_QNTTY-ELG_QNTTY_RSPNDD)) as UNINSTRUCTEDQTY,NULL as SIIND,''SIDESC,''INSTRUCTEDQTY,''OVERSUBSQTY,''CONDITIONALQTY,''getTenderPriceType,''TENDERPRICE FROM ELG_ELGBLTY,EDD_EVNT_DT_DTLS,DPT_DPOT_EVNT_DTLS,ISR_IM_SFA_RLTN isr,SFA_SEC_FND_ACCT,BPR_BP_ROLE,SEC_SEC_MASTER,FNA_FA_NTLGN_ASSCTN WHERE ELG_ENTITY_ID=#ELG_ENTITY_ID:varchar#   AND ELG_EVNT_ID=#ELG_EVNT_ID:varchar# AND ELG_DPT_ID=#ELG_DPT_ID:varchar# AND ELG_ACNT_ID like #ELG_ACNT_ID:varchar# AND trim(NT_USR_ID)=#NT_USR_ID:varchar# AND trim(FNA_FA_ID) IN (Select FNA_FA_ID from EBW_LOGIN_INFO where  USRUSERID=#NT_USR_ID:varchar#) AND ELG_ELGBLTY.OU_ID=#OU_ID:numeric# AND ELG_ELGBLTY.PART_ID=#PART_ID:numeric# AND ELG_ELGBLTY.OU_ID=#OU_ID:numeric# AND ELG_ELGBLTY.PART_ID=#PART_ID:numeric# AND ELG_ELGBLTY.OU_ID=#OU_ID:numeric# AND ELG_ELGBLTY.PART_ID=DPT_DPOT_EVNT_DTLS.PART_ID AND ELG_ENTITY_ID=DPT_ENTITY_ID AND ELG_EVNT_ID= DPT_EVNT_ID AND ELG_DPT_ID=DPT_DPT_ID AND SFA_ENTITY_ID=ELG_ENTITY_ID and ELG_ENTITY_ID=ISR_ENTITY_ID AND SFA_SCRTY_FUND_ACCT_ID=ELG_ACNT_ID AND trim(FNA_ENTITY_ID)=trim(ISR_ENTITY_ID) AND trim(FNA_FA_ID)=trim(ISR_INVSTMNT_MNGR_ID) AND ISR_SFA_FND_ACCT_ID=SFA_SCRTY_FUND_ACCT_ID AND ISR_INVSTMNT_MNGR_ID=BPR_BP_ID AND BPR_ENTITY_ID=DPT_ENTITY_ID AND BPR_RL_ID='FA'  AND BPR_RL_ID_CD=506 AND SEC_SEC_ID=ELG_SEC_ID AND (ISR_SEC_TYP=SEC_SEC_TYP OR ISR_SEC_TYP='ALL')  AND (ISR_SEC_SUB_TYP=SEC_SEC_SB_TYP OR ISR_SEC_SUB_TYP='ALL')  AND (ISR_SEC_CNTRY=SEC_CNTRY_OF_INC OR ISR_SEC_CNTRY='AL')  UNION Select distinct ELG_ACNT_ID,ELG_ACNT_NM,ELG_FNL_ELGBL_QNTTY,decode((ELG_FNL_ELGBL_QNTTY-ELG_QNTTY_RSPNDD),null, ELG_FNL_ELGBL_QNTTY,(ELG_FNL_ELGBL_QNTTY-ELG_QNTTY_RSPNDD)) as UNINSTRUCTEDQTY,CAI_PRFRD_OPTN as SIIND,''SIDESC,''INSTRUCTEDQTY,''OVERSUBSQTY,''CONDITIONALQTY,''getTenderPriceType,''TENDERPRICE FROM ELG_ELGBLTY,EDD_EVNT_DT_DTLS,CAI_CA_INSTR,DPT_DPOT_EVNT_DTLS,ISR_IM_SFA_RLTN isr,SFA_SEC_FND_ACCT,BPR_BP_ROLE,SEC_SEC_MASTER,FNA_FA_NTLGN_ASSCTN WHERE ELG_ENTITY_ID=#ELG_ENTITY_ID:varchar# AND ELG_EVNT_ID=#ELG_EVNT_ID:varchar# AND ELG_DPT_ID=#ELG_DPT_ID:varchar# AND ELG_ACNT_ID like #ELG_ACNT_ID:varchar# AND trim(NT_USR_ID)=#NT_USR_ID:varchar# AND trim(FNA_FA_ID) IN (Select FNA_FA_ID from EBW_LOGIN_INFO where USRUSERID=#NT_USR_ID:varchar#) AND ELG_ELGBLTY.OU_ID=#OU_ID:numeric# AND ELG_ELGBLTY.PART_ID=#PART_ID:numeric# AND ELG_ELGBLTY.OU_ID=#OU_ID:numeric# AND ELG_ELGBLTY.PART_ID=#PART_ID:numeric# AND ELG_ELGBLTY.OU_ID=#OU_ID:numeric# AND ELG_ELGBLTY.PART_ID=DPT_DPOT_EVNT_DTLS.PART_ID AND ELG_ENTITY_ID=CAI_ENTITY_ID AND ELG_ENTITY_ID=DPT_ENTITY_ID AND ELG_EVNT_ID= DPT_EVNT_ID AND ELG_DPT_ID=DPT_DPT_ID AND SFA_ENTITY_ID=ELG_ENTITY_ID and ELG_ENTITY_ID=ISR_ENTITY_ID AND SFA_SCRTY_FUND_ACCT_ID=ELG_ACNT_ID AND (CAI_EVNT_GRP=DPT_EVNT_GRP OR CAI_EVNT_GRP='ALL') AND (CAI_EVNT_TYP=DPT_EVNT_TYP OR CAI_EVNT_TYP='ALL') AND (CAI_SFA_ID=ELG_ACNT_ID OR ((CAI_SFA_ID='ALL' and CAI_BP_ID=SFA_BP_ID) OR (CAI_SFA_ID='ALL' and CAI_BP_ID='ALL'))) AND CAI_CA_INSTR.STATUS='AUTHRIZE' AND trim(FNA_ENTITY_ID)=trim(ISR_ENTITY_ID) AND trim(FNA_FA_ID)=trim(ISR_INVSTMNT_MNGR_ID) AND ISR_SFA_FND_ACCT_ID=SFA_SCRTY_FUND_ACCT_ID AND ISR_INVSTMNT_MNGR_ID=BPR_BP_ID AND BPR_ENTITY_ID=DPT_ENTITY_ID AND BPR_RL_ID='FA' AND BPR_RL_ID_CD=506 AND SEC_SEC_ID=ELG_SEC_ID AND (ISR_SEC_TYP=SEC_SEC_TYP OR ISR_SEC_TYP='ALL') AND (ISR_SEC_SUB_TYP=SEC_SEC_SB_TYP OR ISR_SEC_SUB_TYP='ALL') AND (ISR_SEC_CNTRY=SEC_CNTRY_OF_INC OR ISR_SEC_CNTRY='AL') AND CAI_STRT_DT=(SELECT MAX(CAI_STRT_DT) from CAI_CA_INSTR where CAI_ENTITY_ID=#ELG_ENTITY_ID:varchar# AND (CAI_EVNT_GRP=DPT_EVNT_GRP OR CAI_EVNT_GRP='ALL') AND (CAI_EVNT_TYP=DPT_EVNT_TYP OR CAI_EVNT_TYP='ALL') AND (CAI_SFA_ID=ELG_ACNT_ID OR ((CAI_SFA_ID='ALL' and CAI_BP_ID=SFA_BP_ID) OR (CAI_SFA_ID='ALL' and CAI_BP_ID='ALL'))) AND CAI_CA_INSTR.STATUS='AUTHRIZE')");
			map.put("getStatus.OutputType", "java.util.Vector");
			map.put("getPaymentHistory.StmtType", "Statement");
			map.put("getSecurityId.OutputType", "java.util.ArrayList");
			map.put("getSecurityIdLIST_page.TOColumnMap", "{NMS_SEC_ID=NMS_SEC_ID,NMS_SEC_NM=NMS_SEC_NM,NMS_NUM_SCHM=NMS_NUM_SCHM,NMS_SEC_NUM=NMS_SEC_NUM}");
			map.put("getPaymentType.Query", "select dmndomainval,dmndomainvaldesc from ds_domains where dmndomain='901'order by dmndomainvaldesc");
			// The paged response list has no DISTINCT and no ORDER BY in its innermost select. The
			// GROUP BY over every selected base column still collapses repeated join rows into
			// one, and #restartlogic# and the rowsinapage + 1 cap wrap the grouped result.
			map.put(
							"getResponseLIST_page.Query",
							"Select CLR_CLNT_RSPNS_IDNTFR,CLR_SEC_ACNT_ID,CLR_SEC_ID,SEC_SEC_NM,CLR_CRTN_DT,STATUS,CLR_OPTN_SEQ,CLR_OPTN_TYP,TotalUninstQty,CLR_INSTR_QNTTY,CLR_QNTTY_OF_OVR_SBSCRPTN,CLR_CNDTNL_QNTTY,CLR_TNDR_OPTN,CLR_CLNT_PRC,USERID,EXPIRYFLAG from (Select  CLR_CLNT_RSPNS_IDNTFR,CLR_SEC_ACNT_ID,CLR_SEC_ID,SEC_SEC_NM,CLR_CRTN_DT,STATUS,CLR_OPTN_SEQ,CLR_OPTN_TYP,TotalUninstQty,CLR_INSTR_QNTTY,CLR_QNTTY_OF_OVR_SBSCRPTN,CLR_CNDTNL_QNTTY,CLR_TNDR_OPTN,CLR_CLNT_PRC,USERID,EXPIRYFLAG from (SELECT a.CLR_CLNT_RSPNS_IDNTFR,a.CLR_SEC_ACNT_ID,a.CLR_SEC_ID,(select sec_sec_nm from sec_sec_master where a.clr_sec_id=sec_sec_id) as SEC_SEC_NM,a.CLR_CRTN_DT,a.STATUS,a.CLR_OPTN_SEQ,a.CLR_OPTN_TYP,(b.ELG_FNL_ELGBL_QNTTY-b.ELG_QNTTY_RSPNDD) as TotalUninstQty,a.CLR_INSTR_QNTTY,a.CLR_QNTTY_OF_OVR_SBSCRPTN,a.CLR_CNDTNL_QNTTY,a.CLR_TNDR_OPTN,a.CLR_CLNT_PRC,a.USERID ,decode(sign(to_date(to_char(a.CLR_CRTN_DT ,'dd/mon/yyyy'))-to_date(to_char((Select SYSTEM_DATE FROM EBW_APPLICATION_SYSTEM),'dd/mon/yyyy'))),-1,-1,0,1,1,1) as EXPIRYFLAG FROM CLR_CLNT_RSPNS a,ELG_ELGBLTY b,ISR_IM_SFA_RLTN isr,BPR_BP_ROLE d,SEC_SEC_MASTER e,FNA_FA_NTLGN_ASSCTN f,DPT_DPOT_EVNT_DTLS g,DS_DOMAINS h WHERE CLR_ENTITY_ID=#CLR_ENTITY_ID:varchar# AND CLR_CRPRT_EVNT_ID=#CLR_CRPRT_EVNT_ID:varchar# AND CLR_DPT_IDNTFR=#CLR_DPT_IDNTFR:varchar#  AND CLR_SEC_ID like #CLR_SEC_ID:varchar# AND CLR_CRTN_DT BETWEEN (#fromdate:date#) and (#todate:date#) AND CLR_SEC_ACNT_ID like #CLR_SEC_ACNT_ID:varchar# AND NT_USR_ID=#NT_USR_ID:varchar# AND a.STATUS IN (#STATUS:varchar#) AND a.STATUS not in('AUTHRJCT','DELETED','REJECTED','TOBCNCLD','TOBEAUTH') AND a.OU_ID=#OU_ID:numeric# and a.PART_ID=#PART_ID:numeric# and a.OU_ID=b.OU_ID and a.PART_ID=b.PART_ID AND CLR_CRPRT_EVNT_ID=ELG_EVNT_ID AND CLR_DPT_IDNTFR=ELG_DPT_ID AND SEC_SEC_ID=CLR_SEC_ID AND ELG_ENTITY_ID=DPT_ENTITY_ID AND ELG_DPT_ID=DPT_DPT_ID AND ELG_EVNT_ID=DPT_EVNT_ID AND ELG_ACNT_ID=CLR_SEC_ACNT_ID AND ISR_SFA_FND_ACCT_ID=CLR_SEC_ACNT_ID AND ISR_ENTITY_ID=CLR_ENTITY_ID AND ISR_INVSTMNT_MNGR_ID=BPR_BP_ID AND BPR_ENTITY_ID=CLR_ENTITY_ID AND BPR_RL_ID='FA'  AND BPR_RL_ID_CD=506 AND trim(FNA_ENTITY_ID)=trim(ISR_ENTITY_ID)  AND trim(FNA_FA_ID)=trim(ISR_INVSTMNT_MNGR_ID)  AND (ISR_SEC_TYP=SEC_SEC_TYP OR ISR_SEC_TYP='ALL')  AND (ISR_SEC_SUB_TYP=SEC_SEC_SB_TYP OR ISR_SEC_SUB_TYP='ALL') AND (ISR_SEC_CNTRY=SEC_CNTRY_OF_INC OR ISR_SEC_CNTRY='AL')  GROUP BY a.CLR_CLNT_RSPNS_IDNTFR,a.CLR_SEC_ACNT_ID,a.CLR_SEC_ID,SEC_SEC_NM,a.CLR_CRTN_DT,a.STATUS,a.CLR_OPTN_SEQ,a.CLR_OPTN_TYP,b.ELG_FNL_ELGBL_QNTTY,b.ELG_QNTTY_RSPNDD,a.CLR_INSTR_QNTTY,a.CLR_QNTTY_OF_OVR_SBSCRPTN,a.CLR_CNDTNL_QNTTY,CLR_TNDR_OPTN,a.USERID,a.CLR_CLNT_PRC ) #restartlogic:varchar#) where rownum<=((#rowsinapage:numeric#)+1)");
			map.put(
							"getPaymentHistoryLIST_page.TOColumnMap",
							"{ACCNT=ACCNT,EVNT=EVNT,TYPE=TYPE,SEC=SEC,SYMBOL=SYMBOL,NAME=NAME,DAT=DAT,INDICATOR=INDICATOR,QTY=QTY,AMT=AMT,STATUS=STATUS}");
			map.put("getFANumberLIST_page.OutputType", "java.util.ArrayList");
			map.put("searchTemplateName.Query", "SELECT TPTTEMPLATENAME,TPTTEMPLATENAME FROM IDC_TEMPLATE WHERE TPTTEMPLATENAME=#tptTemplateName:varchar#");
			map.put("getLanguageInfo.OutputType", "java.util.ArrayList");
			// Two restart keys whose directions differ: classification descending first, then
			// EarlyReplyDate ascending. Each key's direction is written in its own triple.
			map.put("getCorporateViewDetailsLIST.RestartColKey", "DPT_EVNT_CLSFCTN:varchar:DESC#EarlyReplyDate:Date:ASC");
			map.put("getPaymentHistoryLIST.StmtType", "Statement");
			map.put("deleteLoginInfo.StmtType", "Statement");
			map
							.put(
											"getVotingLIST.Query",
											"Select distinct ELG_ACNT_ID,ELG_ACNT_NM,ELG_FNL_ELGBL_QNTTY,decode((ELG_FNL_ELGBL_QNTTY-ELG_QNTTY_RSPNDD),null, ELG_FNL_ELGBL_QNTTY,(ELG_FNL_ELGBL_QNTTY-ELG_QNTTY_RSPNDD)) as UNINSTRUCTEDQTY,NULL as SIIND,''SIDESC,''INSTRUCTEDQTY,''OVERSUBSQTY,''CONDITIONALQTY,''getTenderPriceType,''TENDERPRICE FROM ELG_ELGBLTY,EDD_EVNT_DT_DTLS,DPT_DPOT_EVNT_DTLS,ISR_IM_SFA_RLTN isr,SFA_SEC_FND_ACCT,BPR_BP_ROLE,SEC_SEC_MASTER,FNA_FA_NTLGN_ASSCTN WHERE ELG_ENTITY_ID=#ELG_ENTITY_ID:varchar#   AND ELG_EVNT_ID=#ELG_EVNT_ID:varchar# AND ELG_DPT_ID=#ELG_DPT_ID:varchar# AND ELG_ACNT_ID like #ELG_ACNT_ID:varchar# AND trim(NT_USR_ID)=#NT_USR_ID:varchar# AND trim(FNA_FA_ID) IN (Select FNA_FA_ID from EBW_LOGIN_INFO where  USRUSERID=#NT_USR_ID:varchar#) AND ELG_ELGBLTY.OU_ID=#OU_ID:numeric# AND ELG_ELGBLTY.PART_ID=#PART_ID:numeric# AND ELG_ELGBLTY.OU_ID=#OU_ID:numeric# AND ELG_ELGBLTY.PART_ID=#PART_ID:numeric# AND ELG_ELGBLTY.OU_ID=#OU_ID:numeric# AND ELG_ELGBLTY.PART_ID=DPT_DPOT_EVNT_DTLS.PART_ID AND ELG_ENTITY_ID=DPT_ENTITY_ID AND ELG_EVNT_ID= DPT_EVNT_ID AND ELG_DPT_ID=DPT_DPT_ID AND SFA_ENTITY_ID=ELG_ENTITY_ID and ELG_ENTITY_ID=ISR_ENTITY_ID AND SFA_SCRTY_FUND_ACCT_ID=ELG_ACNT_ID AND trim(FNA_ENTITY_ID)=trim(ISR_ENTITY_ID) AND trim(FNA_FA_ID)=trim(ISR_INVSTMNT_MNGR_ID) AND ISR_SFA_FND_ACCT_ID=SFA_SCRTY_FUND_ACCT_ID AND ISR_INVSTMNT_MNGR_ID=BPR_BP_ID AND BPR_ENTITY_ID=DPT_ENTITY_ID AND BPR_RL_ID='FA'  AND BPR_RL_ID_CD=506 AND SEC_SEC_ID=ELG_SEC_ID AND (ISR_SEC_TYP=SEC_SEC_TYP OR ISR_SEC_TYP='ALL')  AND (ISR_SEC_SUB_TYP=SEC_SEC_SB_TYP OR ISR_SEC_SUB_TYP='ALL')  AND (ISR_SEC_CNTRY=SEC_CNTRY_OF_INC OR ISR_SEC_CNTRY='AL')  UNION Select distinct ELG_ACNT_ID,ELG_ACNT_NM,ELG_FNL_ELGBL_QNTTY,decode((ELG_FNL_ELGBL_QNTTY-ELG_QNTTY_RSPNDD),null, ELG_FNL_ELGBL_QNTTY,(ELG_FNL_ELGBL_QNTTY-ELG_QNTTY_RSPNDD)) as UNINSTRUCTEDQTY,CAI_PRFRD_OPTN as SIIND,''SIDESC,''INSTRUCTEDQTY,''OVERSUBSQTY,''CONDITIONALQTY,''getTenderPriceType,''TENDERPRICE FROM ELG_ELGBLTY,EDD_EVNT_DT_DTLS,CAI_CA_INSTR,DPT_DPOT_EVNT_DTLS,ISR_IM_SFA_RLTN isr,SFA_SEC_FND_ACCT,BPR_BP_ROLE,SEC_SEC_MASTER,FNA_FA_NTLGN_ASSCTN WHERE ELG_ENTITY_ID=#ELG_ENTITY_ID:varchar# AND ELG_EVNT_ID=#ELG_EVNT_ID:varchar# AND ELG_DPT_ID=#ELG_DPT_ID:varchar# AND ELG_ACNT_ID like #ELG_ACNT_ID:varchar# AND trim(NT_USR_ID)=#NT_USR_ID:varchar# AND trim(FNA_FA_ID) IN (Select FNA_FA_ID from EBW_LOGIN_INFO where USRUSERID=#NT_USR_ID:varchar#) AND ELG_ELGBLTY.OU_ID=#OU_ID:numeric# AND ELG_ELGBLTY.PART_ID=#PART_ID:numeric# AND ELG_ELGBLTY.OU_ID=#OU_ID:numeric# AND ELG_ELGBLTY.PART_ID=#PART_ID:numeric# AND ELG_ELGBLTY.OU_ID=#OU_ID:numeric# AND ELG_ELGBLTY.PART_ID=DPT_DPOT_EVNT_DTLS.PART_ID AND ELG_ENTITY_ID=CAI_ENTITY_ID AND ELG_ENTITY_ID=DPT_ENTITY_ID AND ELG_EVNT_ID= DPT_EVNT_ID AND ELG_DPT_ID=DPT_DPT_ID AND SFA_ENTITY_ID=ELG_ENTITY_ID and ELG_ENTITY_ID=ISR_ENTITY_ID AND SFA_SCRTY_FUND_ACCT_ID=ELG_ACNT_ID AND (CAI_EVNT_GRP=DPT_EVNT_GRP OR CAI_EVNT_GRP='ALL') AND (CAI_EVNT_TYP=DPT_EVNT_TYP OR CAI_EVNT_TYP='ALL') AND (CAI_SFA_ID=ELG_ACNT_ID OR ((CAI_SFA_ID='ALL' and CAI_BP_ID=SFA_BP_ID) OR (CAI_SFA_ID='ALL' and CAI_BP_ID='ALL'))) AND CAI_CA_INSTR.STATUS='AUTHRIZE' AND trim(FNA_ENTITY_ID)=trim(ISR_ENTITY_ID) AND trim(FNA_FA_ID)=trim(ISR_INVSTMNT_MNGR_ID) AND ISR_SFA_FND_ACCT_ID=SFA_SCRTY_FUND_ACCT_ID AND ISR_INVSTMNT_MNGR_ID=BPR_BP_ID AND BPR_ENTITY_ID=DPT_ENTITY_ID AND BPR_RL_ID='FA' AND BPR_RL_ID_CD=506 AND SEC_SEC_ID=ELG_SEC_ID AND (ISR_SEC_TYP=SEC_SEC_TYP OR ISR_SEC_TYP='ALL') AND (ISR_SEC_SUB_TYP=SEC_SEC_SB_TYP OR ISR_SEC_SUB_TYP='ALL') AND (ISR_SEC_CNTRY=SEC_CNTRY_OF_INC OR ISR_SEC_CNTRY='AL') AND CAI_STRT_DT=(SELECT MAX(CAI_STRT_DT) from CAI_CA_INSTR where CAI_ENTITY_ID=#ELG_ENTITY_ID:varchar# AND (CAI_EVNT_GRP=DPT_EVNT_GRP OR CAI_EVNT_GRP='ALL') AND (CAI_EVNT_TYP=DPT_EVNT_TYP OR CAI_EVNT_TYP='ALL') AND (CAI_SFA_ID=ELG_ACNT_ID OR ((CAI_SFA_ID='ALL' and CAI_BP_ID=SFA_BP_ID) OR (CAI_SFA_ID='ALL' and CAI_BP_ID='ALL'))) AND CAI_CA_INSTR.STATUS='AUTHRIZE')");
			map
							.put(
											"getVotingList.TOColumnMap",
											"{ELG_ACNT_ID=ELG_ACNT_ID,ELG_ACNT_NM=ELG_ACNT_NM,ELG_FNL_ELGBL_QNTTY=ELG_FNL_ELGBL_QNTTY,UNINSTRUCTEDQTY=UNINSTRUCTEDQTY,SIIND=SIIND,SIDESC=SIDESC,INSTRUCTEDQTY=INSTRUCTEDQTY,OVERSUBSQTY=OVERSUBSQTY,CONDITIONALQTY=CONDITIONALQTY,GETTENDERPRICETYPE=GETTENDERPRICETYPE,TENDERPRICE=TENDERPRICE}");
			// Seven markers fill seven columns in order. TPTPUBLICFLAG is the column
			// getTemplateNames compares with 'Y', and TPTQLTASK is the one it compares with
			// #SCREENNAME#.
			map.put("insertTemplate.Query", "INSERT INTO IDC_TEMPLATE(TPTUSERID,TPTGROUPID,TPTTEMPLATENAME,TPTTEMPLATE,TPTQLTASK,TPTSCREENTYPE,TPTPUBLICFLAG) VALUES(\t#tptUserID:varchar#,#tptGropuID:varchar#,#tptTemplateName:varchar#,#tptTemplate:varchar#,#tptQlTask:varchar#,#tptScreenType:varchar#,#tptPublicFlag:varchar#)");
			map.put("getEventClassification.OutputType", "java.util.Vector");
			map.put("getVotingLIST_page.StmtType", "Statement");
			map.put("getFuturePayment.StmtType", "Statement");
			// Writes the login row that getFANumber, the account lists and the voting queries
			// read. USRSESSIONID comes from #sessionid#, and FNA_FA_ID comes from #fanum#, the
			// same name getAuthenticationDetails uses as the alias for the trimmed FA id.
			map.put("populateLoginInfo.Query",
							"Insert into EBW_LOGIN_INFO(USRSESSIONID,USRUSERID,USRGRPID,FNA_FA_ID) values (#sessionid:varchar#,#usruserid:varchar#,#usrgrpid:varchar#,#fanum:varchar#)");
			map.put("deleteResponseList.StmtType", "Statement");
			map.put("getClientAccNumberLIST_page.OutputType", "java.util.ArrayList");
			// Returns field name and value pairs from DAP account codes. Rows are limited to field
			// name 'Customer ID', to rows whose UPPER(deleteflag) is 'N' (so a lower-case 'n' also
			// counts), and to DAP ids linked to this user and group. #usrgrpid# is used twice,
			// once in the link subquery and once on udagrpid.
			map
			.put(
							"getDapInfo.Query",
							"SELECT DISTINCT udafieldname, udafieldvalue FROM    ds_dap_acct_cd acctcd WHERE   UPPER(acctcd.deleteflag) = 'N' AND    udafieldname =  'Customer ID' AND    udadapid     IN (   SELECT distinct ufddapid FROM    ds_user_fap_dap_link link WHERE   UPPER(link.deleteflag) = 'N' AND     ufdgrpid  = #usrgrpid:varchar# AND     ufduserid = #usruserid:varchar# ) AND    udagrpid     =  #usrgrpid:varchar#");
			// Reads the isPagination and rowsperpage settings for one serviceid from
			// serviceDefMaster. An unknown serviceid returns no rows.
			map.put("getStatementInfo.Query",
			"select serviceid, isPagination , rowsperpage from serviceDefMaster where serviceid=#serviceid:varchar#");
			
			map.put("getLanguageInfo.TOColumnMap", "{code=code,countrycode=countrycode}");
			map.put("getFANumberLIST_page.TOColumnMap", "{FNA_FA_ID=FNA_FA_ID}");
			map.put("getDapInfo.OutputType", "java.util.HashMap");
			map.put("getFuturePayment.OutputType", "java.util.ArrayList");
			map.put("getEventClassification.StmtType", "Statement");
			// Collects the narrative lines for an event with option sequence 999, type 'GCAX',
			// status 'AUTHD' and text starting with 'Text Type', in DEN_SEQ_NUM order.
			// getAvailableOptions reads the same table but excludes sequence 999 and takes text
			// starting with 'Option text'. The second literal begins with a space, which keeps
			// "and" apart from the marker before it.
			map.put("getAdditionalTerms.Query","SELECT DEN_NRTV as denNrtv from DEN_DPOT_EVNT_NRTV  where den_entity_id=#denEntityId:varchar#"
							+ " and den_evnt_id=#denEvntId:varchar# and den_nrtv_typ='GCAX' and den_optn_seq_n=999 and status='AUTHD' AND DEN_NRTV like 'Text Type%' order by DEN_SEQ_NUM");


			map.put("insertFileInfo.StmtType", "PreparedStatement");
			map.put("getFANumber.OutputType", "java.util.ArrayList");
			map.put(
							"getFapInfo.Query",
							"select  distinct UFAPGMID as programid, UFAPGMACTION as actionid from DS_FAP_PGM_ACTION fap,DS_USER_FAP_DAP_LINK lnk,DS_PROGRAMS pgm where   UFAGRPID = #usrgrpid:varchar# and     UFDGRPID= UFAGRPID and     UFDUSERID = #usruserid:varchar# and     UFAFAPID = UFDFAPID and     UPGPROGRAMID = UFAPGMID and     lnk.deleteflag='N' and     fap.deleteflag='N' and     pgm.deleteflag='N'");
			// The only OutputType that names an array of a project class rather than a java.util
			// collection. The trailing [] is part of the stored string.
			map.put("getAdditionalTerms.OutputType","com.tcs.ebw.CA.transferobject.DenDpotEvntNrtvTO[]");
		}
		// Returns the shared map itself, whether it was just filled or already held entries.
		// Callers get the live instance, so a put or remove made by any caller changes what every
		// later getMap returns.
		return map;
	}

	/**
	 * Every call goes through the synchronized populateHashmap, so each call briefly takes the
	 * class lock even after the first fill. The same map object comes back each time until setMap
	 * replaces it.
	 */
	public static HashMap getMap() {
		return populateHashmap();
	}

	/**
	 * Replaces the shared reference with the given map without copying it. On later getMap calls
	 * the defaults are added only if the new map is empty, so a replacement holding just
	 * getTemplate.Query gets no other entries. Passing null makes the next getMap throw
	 * NullPointerException at isEmpty.
	 */
	public static void setMap(HashMap hMap) {
		map = hMap;
	}

	/**
	 * Package-private, so other classes in this package can reach it directly. It starts empty and
	 * is created during class initialisation, before any static method here runs, so its place
	 * after the methods has no effect. It is a raw HashMap that this class fills with String keys
	 * and String values.
	 */
	static HashMap map = new HashMap();
}
