package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Delivery notes and receipts, returns, statements, invoices and their receipts, payment requests,
 * payments, payable and receivable statistics (api/finance). Each document kind has the party that
 * starts it and the party that confirms it:
 * deliveryNotes supplierId → demandId, returns creator → supplierId, statements fromId → toId,
 * invoices fromId → toId, invoiceReceipts fromId → toId, paymentRequests receiverId → payerId,
 * payments payerId → receiverId.
 */
final class FinanceApi {

    private FinanceApi() {
    }

    static void register(Router r) {
        doc(r, "listDeliveryNote", "getDeliveryNote", "deliveryNotes", "supplierId", "demandId");
        doc(r, "listReceiptNote", "getReceiptNote", "deliveryNotes", "demandId", "supplierId");
        doc(r, "listReturnOrder", "getReturnOrderVo", "returns", "creator", "supplierId");
        doc(r, "listReturnConfirm", "getConfirmReturnOrder", "returns", "supplierId", "creator");
        doc(r, "listApplyInvoice", "getApplyInvoice", "invoices", "fromId", "toId");
        doc(r, "listApplyInvoiceConfirm", null, "invoices", "toId", "fromId");
        doc(r, "listInvoiceReceipt", "getInvoiceReceipt", "invoiceReceipts", "fromId", "toId");
        doc(r, "listInvoiceReceiptConfirm", null, "invoiceReceipts", "toId", "fromId");
        byType(r, "listBalanceOfAccount", "getBalanceOfAccount", "statements", "fromId", "toId");
        byType(r, "listApplyPayment", "getApplyPayment", "paymentRequests", "receiverId", "payerId");
        byType(r, "listConfirmPayment", "getConfirmPayment", "payments", "receiverId", "payerId");
        r.auth("api/finance/v01/revokeDeliveryNote.do", c -> Docs.decide(c, get(c, "deliveryNotes", "supplierId", "demandId"), "supplierId", 9));
        r.auth("api/finance/v01/revokeReturnOrder.do", c -> Docs.decide(c, get(c, "returns", "creator", "supplierId"), "creator", 9));
        r.auth("api/finance/v01/receiptConfirm.do", c -> confirmQuantities(c, "deliveryNotes", "demandId", "supplierId",
                "deliveryNoteDetailVos", "deliveryNumber", "confirmCode"));
        r.auth("api/finance/v01/returnConfirm.do", c -> confirmQuantities(c, "returns", "supplierId", "creator",
                "returnOrderDetailVos", "applyNumber", "confirmCodeId"));
        update(r, "updateBalanceOfAccount", "statements", "fromId", "toId");
        update(r, "updateApplyInvoiceConfirmOrCancel", "invoices", "fromId", "toId");
        update(r, "updateInvoiceReceiptConfirmOrCancel", "invoiceReceipts", "fromId", "toId");
        update(r, "updateApplyPayment", "paymentRequests", "receiverId", "payerId");
        update(r, "updateConfirmPayment", "payments", "payerId", "receiverId");
        r.auth("api/finance/v01/listPayableBill.do", c -> bills(c, "PAYABLE"));
        r.auth("api/finance/v01/listReceivableBill.do", c -> bills(c, "RECEIVABLE"));
        r.auth("api/finance/v01/getNewestOrder.do", c -> RequirementApi.newestFinance(c, new String[][]{
                {"statements", "fromId", "BALANCE"}, {"statements", "toId", "BALANCE_CONFIRM"},
                {"payments", "payerId", "CONFIRMPAYMENT"}, {"payments", "receiverId", "CONFIRMPAYMENT_CONFIRM"},
                {"paymentRequests", "receiverId", "APPLYPAYMENT"}, {"paymentRequests", "payerId", "APPLYPAYMENT_CONFIRM"},
                {"invoices", "fromId", "APPLYINVOICE"}, {"invoices", "toId", "APPLYINVOICE_CONFIRM"},
                {"invoiceReceipts", "fromId", "INVOICERECEIPT"}, {"invoiceReceipts", "toId", "INVOICERECEIPT_CONFIRM"}}));
    }

    private static String path(String name) {
        return "api/finance/v01/" + name + ".do";
    }

    /** A list of one side's documents and (when named) the detail of one by {id}. */
    private static void doc(Router r, String list, String detail, String kind, String side, String other) {
        r.auth(path(list), c -> Docs.list(c, kind, side));
        if (detail != null) {
            r.auth(path(detail), c -> Json.ok(get(c, kind, side, other)));
        }
    }

    /** A list whose side comes from {businessType}: 1 the starting side, 2 the confirming side. */
    private static void byType(Router r, String list, String detail, String kind, String starter, String confirmer) {
        r.auth(path(list), c -> Docs.list(c, kind, "2".equals(c.param("businessType")) ? confirmer : starter));
        r.auth(path(detail), c -> Json.ok(get(c, kind, starter, confirmer)));
    }

    /** {id, orderState 2|9}: the confirming side (sideB) confirms, the starting side (sideA) revokes. */
    private static void update(Router r, String name, String kind, String sideA, String sideB) {
        r.auth(path(name), c -> {
            int state = c.intParam("orderState", 0);
            return Docs.decide(c, get(c, kind, sideA, sideB), state == 2 ? sideB : sideA, state);
        });
    }

    private static JsonObject get(Call c, String kind, String sideA, String sideB) {
        return Docs.visible(c, kind, c.param("id"), sideA, sideB);
    }

    /**
     * ReqReceiptConfirmVO / ReqReturnConfirmVO: the confirming side enters the quantity it
     * received of each line (at most what was sent), the confirmation number and date.
     */
    private static Object confirmQuantities(Call c, String kind, String side, String other, String linesField,
                                            String sentField, String codeField) {
        JsonObject req = c.obj();
        JsonObject d = get(c, kind, side, other);
        if (!c.mine(d, side)) {
            throw ApiError.fail("只有接收方可以确认");
        }
        Map<String, BigDecimal> numbers = new HashMap<>();
        for (JsonObject line : Json.objects(Json.arr(req, linesField))) {
            String n = Json.str(line, "confirmNumber");
            if (n.isEmpty()) {
                throw ApiError.fail("请输入确认数量");
            }
            numbers.put(Json.str(line, "id"), new BigDecimal(n));
        }
        for (JsonObject line : Json.objects(Json.arr(d, linesField))) {
            BigDecimal n = numbers.get(Json.str(line, "id"));
            if (n == null) {
                throw ApiError.fail("请输入确认数量");
            }
            if (n.signum() < 0 || n.compareTo(new BigDecimal(Json.str(line, sentField).isEmpty() ? "0" : Json.str(line, sentField))) > 0) {
                throw ApiError.fail("确认数量不能大于" + ("deliveryNumber".equals(sentField) ? "发货数量" : "申请数量"));
            }
        }
        Docs.setState(d, 2);
        for (JsonObject line : Json.objects(Json.arr(d, linesField))) {
            line.addProperty("confirmNumber", numbers.get(Json.str(line, "id")));
        }
        String code = c.param(codeField);
        if (!code.isEmpty()) {
            d.addProperty(codeField, code);
        }
        long date = date(c.param("lastUpdateTime"));
        d.addProperty("lastUpdateTime", date);
        d.addProperty("confirmDate", date);
        return Json.ok();
    }

    /** A date the app sends as a timestamp or as yyyy-MM-dd; now when absent. */
    static long date(String text) {
        if (text.matches("\\d{9,}")) {
            return Long.parseLong(text);
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(text).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }

    /** PayableStatisticsVO {pageNo, pageSize}: my payable or receivable balances per partner. */
    private static Object bills(Call c, String type) {
        return Json.page(Json.filter(c.store.items("bills"), b -> c.mine(b, "ownerId") && type.equals(Json.str(b, "billType"))),
                c.intParam("pageNo", 1), c.intParam("pageSize", 10));
    }
}
