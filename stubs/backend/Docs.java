package backend;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * The business documents that pass between a buyer and a supplier (delivery plans and notes,
 * returns, statements, invoices, payment requests, payments): each has two party fields, an
 * {@code orderState} (1 待确认, 2 已确认, 9 已撤销) and is listed by one side at a time.
 */
final class Docs {

    private Docs() {
    }

    /** {orderState, pageNo, pageSize}: the documents of a kind on my {@code side}, newest first. */
    static Object list(Call c, String kind, String side) {
        String state = c.param("orderState");
        List<JsonObject> items = Json.filter(c.store.items(kind), d -> c.mine(d, side)
                && (state.isEmpty() || "-1".equals(state) || state.equals(Json.str(d, "orderState"))));
        return Json.page(Json.newestFirst(items), c.intParam("pageNo", 1), c.intParam("pageSize", 10));
    }

    /** A document of mine (either side), or the error for a bad id. */
    static JsonObject visible(Call c, String kind, String id, String sideA, String sideB) {
        JsonObject d = c.store.required(kind, id);
        if (!c.mine(d, sideA) && !c.mine(d, sideB)) {
            throw ApiError.notFound();
        }
        return d;
    }

    /** Confirms (2) or revokes (9) a pending document; {@code side} is who may do it. */
    static Object decide(Call c, JsonObject d, String side, int state) {
        if (!c.mine(d, side)) {
            throw ApiError.fail(state == 2 ? "只有接收方可以确认" : "只有发起方可以撤销");
        }
        return setState(d, state);
    }

    /** Moves a pending (1) document to 2 (confirmed) or 9 (revoked). */
    static Object setState(JsonObject d, int state) {
        if (state != 2 && state != 9) {
            throw ApiError.fail("参数错误");
        }
        if (Json.num(d, "orderState") != 1) {
            throw ApiError.fail("单据状态已变更，请刷新后重试");
        }
        d.addProperty("orderState", state);
        d.addProperty("lastUpdateTime", System.currentTimeMillis());
        return Json.ok();
    }
}
