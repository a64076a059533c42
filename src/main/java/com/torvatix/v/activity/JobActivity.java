/*
 * Hosts many work screens inside one single-frame activity. Callers use the Launcher object, which
 * stores any record id or payload in a static field of JobActivity, puts an integer route code
 * under the "param" extra (and "businessType" for many routes), then starts the activity. When the
 * view is built, initView reads that code and places at most one fragment into the frame, taking
 * the id or payload back out of the matching static field. The static fields are the hand-off
 * between a launch call and the next initView, so a launch must set its field before starting, and
 * a later launch of the same route overwrites it. Detail launchers first look up a permission code
 * in the application's permission collection; when it is absent they show a short toast and start
 * nothing.
 */
package com.torvatix.v.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseSwipeBackActivity;
import app.chat.ui.OrderAccountFragment;
import app.evaluate.JobFragment;
import app.delivery.dialog.DeliveryNoteDetailFragment;
import app.delivery.dialog.DeliveryNoteFragment;
import app.delivery.dialog.DeliveryPlanDetailFragment;
import app.delivery.dialog.DeliveryPlanFragment;
import app.delivery.dialog.RequirementPriceFragment;
import app.delivery.dialog.SalesOrderDetailFragment;
import app.delivery.dialog.SalesOrderFragment;
import app.finance.confirm.ApplyInvoiceDetailFragment;
import app.finance.confirm.ApplyInvoiceListFragment;
import app.finance.confirm.ApplyInvoiceSignListFragment;
import app.finance.confirm.ApplyPayoutDetailFragment;
import app.finance.confirm.ApplyPayoutFragment;
import app.finance.confirm.ApplyStatementDetailFragment;
import app.finance.confirm.ApplyStateListFragment;
import app.finance.confirm.ConfirmationReceiptFragment;
import app.finance.confirm.MineFragment;
import app.finance.confirm.PayableStatisticsFragment;
import app.finance.confirm.ReceivableStatisticsFragment;
import app.finance.confirm.ReceiptDetailFragment;
import app.requirement.detail.ProcurementOrderDetailFragment;
import app.requirement.detail.ProcurementOrderFragment;
import app.requirement.detail.QuoteDetailsFragment;
import app.requirement.detail.RequirementListFragment;
import app.requirement.detail.ReturnDetailFragment;
import app.requirement.detail.ReturnListFragment;
import app.util.ActivityLauncher;

import com.torvatix.R;
import com.torvatix.base.MApplication;
import com.torvatix.m.ReqRequirementIdVO;
import com.torvatix.m.job.finance.ApplyStateVO;
import com.torvatix.nim.extension.OrderAttachment;
import com.torvatix.sjoem.toast.ToastUtils;
import com.torvatix.v.fragment.job.file.ProjectManagementFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen content comes only from the fragment that initView picks; the layout provides just the
 * frameLayout container that fragment is placed into.
 */
public final class JobActivity extends BaseSwipeBackActivity {
    /**
     * Payload for route 700, set by startAttachment. initView needs it non-null on that route and
     * throws otherwise, so startAttachment must have run earlier in the same process.
     */
    public static OrderAttachment mOrderAttachment;
    /**
     * Record id for route 121 (procurement order detail), set by startDetail. Like the other id
     * fields, it starts empty rather than null, so a route opened before its setter runs still
     * passes a non-null string to its fragment.
     */
    public static String jobId = "";
    /**
     * Record id for route 151 (return detail), written by startReturnDetail only after its
     * permission check passes.
     */
    public static String detailId = "";
    /**
     * Record id for route 221 (sales order detail), set by startRecord on both its new-task and
     * ordinary paths.
     */
    public static String recordId = "";
    /**
     * Holds the record id for route 231 (delivery plan detail); startDeliveryPlanDetail stores its
     * id argument here under this name.
     */
    public static String name = "";
    /**
     * Record id for route 241 (delivery note detail), set by startDeliveryNoteDetail.
     */
    public static String orderId = "";
    /**
     * Record id for route 3111 (statement detail), set by startStatementDetail.
     */
    public static String taskId = "";
    /**
     * Record id for route 3211 (invoice application detail), set by startApplyDetail.
     */
    public static String applyId = "";
    /**
     * Record id for route 3311, handed to MineFragment; set by startInvoiceSignDetail.
     */
    public static String projectId = "";
    /**
     * Record id for route 3411 (payout detail), set by startPayoutDetail.
     */
    public static String contractId = "";
    /**
     * Record id for route 3511 (receipt detail), set by startReceiptDetail.
     */
    public static String payId = "";
    /**
     * Id for route 691, set by startProjectManagement before it builds its Bundle.
     */
    public static String projectManagementId = "";
    /**
     * Payload for route 471; initView throws a NullPointerException on that route if this is still
     * null, so it must be set by startRequirement or startWithCreator first.
     */
    public static ReqRequirementIdVO reqRequirementId;
    /**
     * Passed with attachmentName and mOrderAttachment to the attachment fragment on route 700; all
     * three are written together by startAttachment.
     */
    public static String attachmentId = "";
    public static String attachmentName = "";
    /**
     * Payload for route 581; initView throws a NullPointerException on that route if it is null.
     */
    public static ApplyStateVO.ProductList productList;
    /**
     * The one Launcher that callers use to open any route. It is built through the marker
     * constructor, which simply delegates to the no-argument one.
     */
    public static final Launcher companion = new Launcher(null);

    /**
     * Each static setter stores the given reference as-is, with no check, replacing whatever the
     * previous launch left for that route.
     */
    public static final void setReqRequirementId(ReqRequirementIdVO reqRequirementIdVO) {
        JobActivity.reqRequirementId = reqRequirementIdVO;
    }

    public static final void setProductList(ApplyStateVO.ProductList productList1) {
        JobActivity.productList = productList1;
    }

    public static final void setOrderAttachment(OrderAttachment orderAttachment) {
        JobActivity.mOrderAttachment = orderAttachment;
    }

    public static final void setApplyId(String id) {
        JobActivity.applyId = id;
    }

    public static final void setProjectId(String id) {
        JobActivity.projectId = id;
    }

    public static final void setContractId(String id) {
        JobActivity.contractId = id;
    }

    public static final void setDetailId(String id) {
        JobActivity.detailId = id;
    }

    public static final void setTaskId(String id) {
        JobActivity.taskId = id;
    }

    public static final void setPayId(String id) {
        JobActivity.payId = id;
    }

    public static final void setOrderId(String id) {
        JobActivity.orderId = id;
    }

    public static final void setName(String id) {
        JobActivity.name = id;
    }

    public static final void setAttachmentId(String id) {
        JobActivity.attachmentId = id;
    }

    public static final void setAttachmentName(String attachmentName) {
        JobActivity.attachmentName = attachmentName;
    }

    public static final void setJobId(String id) {
        JobActivity.jobId = id;
    }

    public static final void setProjectManagementId(String id) {
        JobActivity.projectManagementId = id;
    }

    public static final void setRecordId(String id) {
        JobActivity.recordId = id;
    }

    /**
     * Each launch method builds a fresh Bundle holding the route code. Methods that carry a
     * payload write it to the static field before starting, because initView reads the field and
     * not the Bundle.
     */
    public static final class Launcher {

        public Launcher() {
        }

        /**
         * The marker argument is ignored; it exists only so the companion field can be created
         * with a null argument.
         */
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Forwards to the static setter. startRequirement calls this before starting, so route 471
         * finds its payload.
         */
        public final void setReqRequirementId(ReqRequirementIdVO reqRequirementIdVO) {
            JobActivity.setReqRequirementId(reqRequirementIdVO);
        }

        public final void setProductList(ApplyStateVO.ProductList productList1) {
            JobActivity.setProductList(productList1);
        }

        /**
         * Route 0 opens JobFragment. initView also sees 0 when "param" is absent, because
         * Bundle.getInt returns 0 for a missing key, so that case lands on the same screen.
         */
        public final void startDefault(Activity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Bundle extras = new Bundle();
            extras.putInt("param", 0);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }

        /**
         * Route 11 opens the requirement list. This and the next three list launchers put no
         * businessType, and their fragments are created without one.
         */
        public final void startRequirementList(Activity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Bundle extras = new Bundle();
            extras.putInt("param", 11);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }

        /**
         * Route 12 opens the procurement order list. Its detail counterpart is 121, opened through
         * startDetail.
         */
        public final void startProcurementOrders(Activity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Bundle extras = new Bundle();
            extras.putInt("param", 12);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }

        /**
         * Route 21 is the only code that fails the first "index != 21" test in initView, so it
         * falls straight through to the last line there.
         */
        public final void startRequirementPrice(Activity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Bundle extras = new Bundle();
            extras.putInt("param", 21);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }

        /**
         * Route 22 opens the sales order list; its detail route 221 comes from startRecord.
         */
        public final void startSalesOrders(Activity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Bundle extras = new Bundle();
            extras.putInt("param", 22);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }

        /**
         * businessType is passed through unchanged to the list fragment. Unlike the detail
         * launchers, the list launchers check no permission.
         */
        public final void startDeliveryPlans(Activity activity, int businessType) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Bundle extras = new Bundle();
            extras.putInt("param", 23);
            extras.putInt("businessType", businessType);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }

        /**
         * Route 24 lists delivery notes; startDeliveryNoteDetail opens the matching detail route,
         * 241.
         */
        public final void startDeliveryNotes(Activity activity, int businessType) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Bundle extras = new Bundle();
            extras.putInt("param", 24);
            extras.putInt("businessType", businessType);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }

        /**
         * Three-digit list codes 311, 321, 331, 341 and 351 each have a detail route formed by
         * adding a trailing 1. For example, 311 pairs with 3111 from startStatementDetail.
         */
        public final void startApplyStateList(Activity activity, int businessType) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Bundle extras = new Bundle();
            extras.putInt("param", 311);
            extras.putInt("businessType", businessType);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }

        public final void startApplyInvoiceList(Activity activity, int businessType) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Bundle extras = new Bundle();
            extras.putInt("param", 321);
            extras.putInt("businessType", businessType);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }

        public final void startInvoiceSignList(Activity activity, int businessType) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Bundle extras = new Bundle();
            extras.putInt("param", 331);
            extras.putInt("businessType", businessType);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }

        public final void startApplyPayout(Activity activity, int businessType) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Bundle extras = new Bundle();
            extras.putInt("param", 341);
            extras.putInt("businessType", businessType);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }

        /**
         * Route 15 reads businessType back from the intent in initView; its detail route is 151
         * from startReturnDetail.
         */
        public final void startReturnList(Activity activity, int businessType) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Bundle extras = new Bundle();
            extras.putInt("param", 15);
            extras.putInt("businessType", businessType);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }

        public final void startConfirmationReceipt(Activity activity, int businessType) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Bundle extras = new Bundle();
            extras.putInt("param", 351);
            extras.putInt("businessType", businessType);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }

        /**
         * Route 361 is matched near the end of the nested if chain in initView and opens
         * PayableStatisticsFragment.
         */
        public final void startPayableStatistics(Activity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Bundle extras = new Bundle();
            extras.putInt("param", 361);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }

        /**
         * Despite its name, route 362 opens ReceivableStatisticsFragment, not the payable one.
         */
        public final void startPayableStatistics2(Activity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Bundle extras = new Bundle();
            extras.putInt("param", 362);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }

        /**
         * The product list goes through the companion into the static field rather than into the
         * Bundle. Route 581 then hands it to the finance package's ReturnDetailFragment.
         */
        public final void startProductList(Activity activity, ApplyStateVO.ProductList productList1) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(productList1, "productList1");
            Bundle extras = new Bundle();
            extras.putInt("param", 581);
            JobActivity.companion.setProductList(productList1);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }

        /**
         * Wraps id and creator in a ReqRequirementIdVO, with an empty third argument and the
         * remaining arguments as written, then delegates all launching to startRequirement.
         */
        public final void startWithCreator(Context activity, String id, String creator) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(id, "id");
            Intrinsics.checkParameterIsNotNull(creator, "creator");
            startRequirement(activity, new ReqRequirementIdVO(id, creator, "", null, 8, null));
        }

        /**
         * Accepts any Context, not only an Activity, so callers holding just the application
         * context can also open the quote details route 471.
         */
        public final void startRequirement(Context activity, ReqRequirementIdVO reqRequirementIdVO) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(reqRequirementIdVO, "reqRequirementIdVO");
            Bundle extras = new Bundle();
            extras.putInt("param", 471);
            JobActivity.companion.setReqRequirementId(reqRequirementIdVO);
            // Starting an activity from a non-Activity context requires a new task. That is why a
            // context equal to the application context goes through startNewTask, while any other
            // context uses the ordinary start.
            if (Intrinsics.areEqual(activity, MApplication.Companion.getInstance().getApplicationContext())) {
                ActivityLauncher.startNewTask(activity, JobActivity.class, extras);
            } else {
                ActivityLauncher.start(activity, JobActivity.class, extras);
            }
        }

        /**
         * Takes a Context, so it can be called from outside an activity. The id is stored before
         * the Bundle is built, and only the route code travels in the intent.
         */
        public final void startProjectManagement(Context activity, String id) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(id, "id");
            JobActivity.setProjectManagementId(id);
            Bundle extras = new Bundle();
            extras.putInt("param", 691);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }

        /**
         * All three attachment values are stored before starting. Route 700 in initView reads
         * attachmentId and attachmentName as given and requires orderAttachment to be non-null.
         */
        public final void startAttachment(Context activity, String id, String name, OrderAttachment orderAttachment) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(id, "id");
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(orderAttachment, "orderAttachment");
            JobActivity.setAttachmentId(id);
            JobActivity.setAttachmentName(name);
            JobActivity.setOrderAttachment(orderAttachment);
            Bundle extras = new Bundle();
            extras.putInt("param", 700);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }

        /**
         * The permission code depends on businessType: 2 selects the first code and any other
         * value selects the second, so businessType 1 checks the second one. If the code is
         * missing, the toast is shown and the method returns before applyId or the activity are
         * touched.
         */
        public final void startApplyDetail(Activity activity, String id, int businessType) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(id, "id");
            // Both candidate codes are used as given; only the comparison with 2 decides between
            // them.
            String content = businessType == 2 ? "0404000001" : "0403000003";
            if (!MApplication.Companion.getPermissions().contains(content)) {
                ToastUtils.showShort(activity, "您没权限查看详情");
                return;
            }
            JobActivity.setApplyId(id);
            Bundle extras = new Bundle();
            extras.putInt("param", 3211);
            extras.putInt("businessType", businessType);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }

        /**
         * Same gate as startApplyDetail with its own pair of codes: businessType 2 checks the
         * first, anything else the second. The id goes into taskId for route 3111.
         */
        public final void startStatementDetail(Activity activity, String id, int businessType) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(id, "id");
            String content = businessType == 2 ? "0402000001" : "0401000003";
            if (!MApplication.Companion.getPermissions().contains(content)) {
                ToastUtils.showShort(activity, "您没权限查看详情");
                return;
            }
            JobActivity.setTaskId(id);
            Bundle extras = new Bundle();
            extras.putInt("param", 3111);
            extras.putInt("businessType", businessType);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }

        /**
         * The test here is businessType == 1, the reverse of the neighbouring methods. So 1 checks
         * the first code, while 2 or 0 check the second.
         */
        public final void startReceiptDetail(Activity activity, String id, int businessType) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(id, "id");
            String content = businessType == 1 ? "0410000001" : "0409000003";
            if (!MApplication.Companion.getPermissions().contains(content)) {
                ToastUtils.showShort(activity, "您没权限查看详情");
                return;
            }
            JobActivity.setPayId(id);
            Bundle extras = new Bundle();
            extras.putInt("param", 3511);
            extras.putInt("businessType", businessType);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }

        /**
         * The nested if/else works like a ternary: businessType 2 checks the first code and every
         * other value the second, and either failure returns after the toast.
         */
        public final void startDeliveryNoteDetail(Activity activity, String id, int businessType) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(id, "id");
            if (businessType == 2) {
                if (!MApplication.Companion.getPermissions().contains("0204000001")) {
                    ToastUtils.showShort(activity, "您没权限查看详情");
                    return;
                }
            } else if (!MApplication.Companion.getPermissions().contains("0304000003")) {
                ToastUtils.showShort(activity, "您没权限查看详情");
                return;
            }
            JobActivity.setOrderId(id);
            Bundle extras = new Bundle();
            extras.putInt("param", 241);
            extras.putInt("businessType", businessType);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }

        /**
         * Here businessType 1 selects the first code and any other value the second. On success,
         * the id is stored in the field named name for route 231.
         */
        public final void startDeliveryPlanDetail(Activity activity, String id, int businessType) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(id, "id");
            if (businessType == 1) {
                if (!MApplication.Companion.getPermissions().contains("0303000003")) {
                    ToastUtils.showShort(activity, "您没权限查看详情");
                    return;
                }
            } else if (!MApplication.Companion.getPermissions().contains("0203000001")) {
                ToastUtils.showShort(activity, "您没权限查看详情");
                return;
            }
            JobActivity.setName(id);
            Bundle extras = new Bundle();
            extras.putInt("param", 231);
            extras.putInt("businessType", businessType);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }

        /**
         * businessType 2 checks the first code and other values the second. The id goes into
         * contractId, which route 3411 reads.
         */
        public final void startPayoutDetail(Activity activity, String id, int businessType) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(id, "id");
            String content = businessType == 2 ? "0408000001" : "0407000003";
            if (!MApplication.Companion.getPermissions().contains(content)) {
                ToastUtils.showShort(activity, "您没权限查看详情");
                return;
            }
            JobActivity.setContractId(id);
            Bundle extras = new Bundle();
            extras.putInt("param", 3411);
            extras.putInt("businessType", businessType);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }

        /**
         * businessType 1 checks the first code and any other value the second. The id goes to
         * detailId for route 151.
         */
        public final void startReturnDetail(Activity activity, String id, int businessType) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(id, "id");
            if (businessType == 1) {
                if (!MApplication.Companion.getPermissions().contains("0205000003")) {
                    ToastUtils.showShort(activity, "您没权限查看详情");
                    return;
                }
            } else if (!MApplication.Companion.getPermissions().contains("0305000001")) {
                ToastUtils.showShort(activity, "您没权限查看详情");
                return;
            }
            JobActivity.setDetailId(id);
            Bundle extras = new Bundle();
            extras.putInt("param", 151);
            extras.putInt("businessType", businessType);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }

        /**
         * One fixed permission code is checked whatever businessType is. businessType is still
         * forwarded so route 3311 can give it to MineFragment.
         */
        public final void startInvoiceSignDetail(Activity activity, String id, int businessType) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(id, "id");
            if (!MApplication.Companion.getPermissions().contains("0405000003")) {
                ToastUtils.showShort(activity, "您没权限查看详情");
                return;
            }
            JobActivity.setProjectId(id);
            Bundle extras = new Bundle();
            extras.putInt("param", 3311);
            extras.putInt("businessType", businessType);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }

        /**
         * After the permission check, newTask chooses how to start. true builds the Intent
         * directly with a new-task flag so a non-Activity context can start it; false goes through
         * ActivityLauncher.
         */
        public final void startRecord(Context activity, String id, boolean newTask) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(id, "id");
            if (!MApplication.Companion.getPermissions().contains("0302000002")) {
                ToastUtils.showShort(activity, "您没权限查看详情");
                return;
            }
            JobActivity.setRecordId(id);
            if (newTask) {
                Intent intent = new Intent(activity, JobActivity.class);
                // 268435456 is the value of Intent.FLAG_ACTIVITY_NEW_TASK, which the platform
                // requires when starting an activity from a context that is not an Activity.
                intent.addFlags(268435456);
                // Stored as an int extra directly on the intent. getExtras().getInt("param") in
                // initView reads it back the same way as the Bundle form.
                intent.putExtra("param", 221);
                activity.startActivity(intent);
                return;
            }
            Bundle extras = new Bundle();
            extras.putInt("param", 221);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }

        /**
         * Same structure as startRecord, with its own permission code. The id goes into jobId, and
         * both paths open route 121.
         */
        public final void startDetail(Context activity, String id, boolean newTask) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(id, "id");
            if (!MApplication.Companion.getPermissions().contains("0202000001")) {
                ToastUtils.showShort(activity, "您没权限查看详情");
                return;
            }
            JobActivity.setJobId(id);
            if (newTask) {
                Intent intent = new Intent(activity, JobActivity.class);
                intent.addFlags(268435456);
                intent.putExtra("param", 121);
                activity.startActivity(intent);
                return;
            }
            Bundle extras = new Bundle();
            extras.putInt("param", 121);
            ActivityLauncher.start(activity, JobActivity.class, extras);
        }
    }

    /**
     * The returned layout must contain R.id.frameLayout, because every route in initView places
     * its fragment into that container.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_frame;
    }

    /**
     * Dispatches on the "param" route code and places at most one fragment. A code with no route
     * leaves the frame empty.
     */
    @Override
    public void initView() {
        // both optional arguments keep their default values
        setImmersionBar(true, -1);
        Intent it = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(it, "intent");
        // getExtras is read once here for the route code; the routes that need businessType read
        // it again from the intent further down.
        Bundle extras = it.getExtras();
        // A missing "param" key yields 0, which is the JobFragment route.
        int index = extras.getInt("param");
        // Codes 11, 12 and 15 are tested first. After that the tests are inverted ("index !=
        // ..."), so a route's fragment is created after the closing brace of the block it skips.
        if (index == 11) {
            startFragmentDebounced(R.id.frameLayout, RequirementListFragment.Companion.create());
            return;
        }
        if (index == 12) {
            startFragmentDebounced(R.id.frameLayout, ProcurementOrderFragment.Companion.create());
            return;
        }
        if (index == 15) {
            ReturnListFragment.Companion factory = ReturnListFragment.Companion;
            Intent intent = getIntent();
            Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
            // A businessType that was never put reads as 0 and is passed to the fragment
            // unchanged.
            startFragmentDebounced(R.id.frameLayout, factory.newInstance(intent.getExtras().getInt("businessType")));
            return;
        }
        if (index != 21) {
            if (index == 22) {
                startFragmentDebounced(R.id.frameLayout, SalesOrderFragment.Companion.newInstance());
                return;
            }
            if (index != 23) {
                if (index != 24) {
                    if (index == 311) {
                        ApplyStateListFragment.Companion factory = ApplyStateListFragment.Companion;
                        Intent intent = getIntent();
                        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
                        startFragmentDebounced(R.id.frameLayout, factory.newInstance(intent.getExtras().getInt("businessType")));
                        return;
                    }
                    if (index != 321) {
                        if (index == 331) {
                            ApplyInvoiceSignListFragment.Companion factory = ApplyInvoiceSignListFragment.Companion;
                            Intent intent = getIntent();
                            Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
                            startFragmentDebounced(R.id.frameLayout, factory.newInstance(intent.getExtras().getInt("businessType")));
                            return;
                        }
                        if (index != 341) {
                            if (index != 351) {
                                if (index != 361) {
                                    if (index == 362) {
                                        startFragmentDebounced(R.id.frameLayout, ReceivableStatisticsFragment.Companion.newInstance());
                                        return;
                                    }
                                    // The remaining codes go through nested switches. The detail
                                    // routes here use startFragmentDebounced with an empty tag,
                                    // and the list routes call it without one.
                                    switch (index) {
                                        // Reached for code 0, whether from startDefault or from a
                                        // missing "param".
                                        case 0:
                                            startFragmentDebounced(R.id.frameLayout, JobFragment.Companion.newInstance());
                                            return;
                                        // The detail fragment gets this activity and the id last
                                        // stored by startDetail; if startDetail never ran, the id
                                        // is the empty initial value.
                                        case 121: {
                                            ProcurementOrderDetailFragment.Companion factory = ProcurementOrderDetailFragment.Companion;
                                            String id = jobId;
                                            startFragmentDebounced(R.id.frameLayout, factory.newInstance(this, id), "");
                                            return;
                                        }
                                        // Reads detailId together with the businessType that
                                        // startReturnDetail put in the Bundle.
                                        case 151: {
                                            ReturnDetailFragment.Companion factory = ReturnDetailFragment.Companion;
                                            String id = detailId;
                                            Intent intent = getIntent();
                                            Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
                                            startFragmentDebounced(R.id.frameLayout, factory.newInstance(this, id, intent.getExtras().getInt("businessType")), "");
                                            return;
                                        }
                                        // Reads recordId, set by startRecord. That launcher never
                                        // puts businessType, and none is read here.
                                        case 221: {
                                            SalesOrderDetailFragment.Companion factory = SalesOrderDetailFragment.Companion;
                                            String id = recordId;
                                            startFragmentDebounced(R.id.frameLayout, factory.newInstance(this, id), "");
                                            return;
                                        }
                                        // Reads the delivery plan id from the field named name,
                                        // the one startDeliveryPlanDetail writes.
                                        case 231: {
                                            DeliveryPlanDetailFragment.Companion factory = DeliveryPlanDetailFragment.Companion;
                                            String id = name;
                                            Intent intent = getIntent();
                                            Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
                                            // the fourth argument (tab) keeps its default, null
                                            startFragmentDebounced(R.id.frameLayout, factory.newInstance(this, id, intent.getExtras().getInt("businessType"), null), "");
                                            return;
                                        }
                                        // Uses orderId from startDeliveryNoteDetail, plus
                                        // businessType read from the intent.
                                        case 241: {
                                            DeliveryNoteDetailFragment.Companion factory = DeliveryNoteDetailFragment.Companion;
                                            String id = orderId;
                                            Intent intent = getIntent();
                                            Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
                                            startFragmentDebounced(R.id.frameLayout, factory.newInstance(this, id, intent.getExtras().getInt("businessType")), "");
                                            return;
                                        }
                                        // Codes not handled above move on to the next switch; 700
                                        // and 691 are checked next, then 471 and 581, then the
                                        // four-digit detail codes.
                                        default:
                                            switch (index) {
                                                // A null mOrderAttachment throws an
                                                // UninitializedPropertyAccessException naming the
                                                // field, so no fragment is shown unless
                                                // startAttachment ran first in this process.
                                                case 700: {
                                                    OrderAccountFragment.OrderAccountFactory orderAccountFactory = OrderAccountFragment.OrderAccountFactory;
                                                    String id = attachmentId;
                                                    String title = attachmentName;
                                                    OrderAttachment orderAttachment = mOrderAttachment;
                                                    if (orderAttachment != null) {
                                                        startFragmentDebounced(R.id.frameLayout, orderAccountFactory.newInstanceWithAttachment(id, title, orderAttachment));
                                                        return;
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mOrderAttachment");
                                                        throw null;
                                                    }
                                                }
                                                // Passes projectManagementId directly; a route
                                                // opened without startProjectManagement receives the
                                                // empty initial value.
                                                case 691:
                                                    startFragmentDebounced(R.id.frameLayout, ProjectManagementFragment.Companion.newInstance(projectManagementId));
                                                    return;
                                                default:
                                                    switch (index) {
                                                        // Fails with a NullPointerException when
                                                        // reqRequirementId was never set, for example if
                                                        // this route is started without startRequirement.
                                                        case 471: {
                                                            ReqRequirementIdVO requirementId = reqRequirementId;
                                                            if (requirementId == null) {
                                                                Intrinsics.throwNpe();
                                                                throw null;
                                                            }
                                                            startFragmentDebounced(R.id.frameLayout, QuoteDetailsFragment.Companion.newInstance(requirementId));
                                                            return;
                                                        }
                                                        // Uses the finance package's ReturnDetailFragment,
                                                        // written in full to tell it apart from the imported
                                                        // requirement ReturnDetailFragment used by route
                                                        // 151.
                                                        case 581: {
                                                            ApplyStateVO.ProductList products = productList;
                                                            if (products == null) {
                                                                Intrinsics.throwNpe();
                                                                throw null;
                                                            }
                                                            startFragmentDebounced(R.id.frameLayout, app.finance.confirm.ReturnDetailFragment.Companion.newInstance(products));
                                                            return;
                                                        }
                                                        default:
                                                            switch (index) {
                                                                // Reads taskId from startStatementDetail and the
                                                                // businessType that launcher put in the Bundle.
                                                                case 3111: {
                                                                    ApplyStatementDetailFragment.Companion factory = ApplyStatementDetailFragment.Companion;
                                                                    String id = taskId;
                                                                    Intent intent = getIntent();
                                                                    Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
                                                                    startFragmentDebounced(R.id.frameLayout, factory.newInstance(this, id, intent.getExtras().getInt("businessType")), "");
                                                                    return;
                                                                }
                                                                // Reads applyId from startApplyDetail along with its
                                                                // businessType.
                                                                case 3211: {
                                                                    ApplyInvoiceDetailFragment.Companion factory = ApplyInvoiceDetailFragment.Companion;
                                                                    String id = applyId;
                                                                    Intent intent = getIntent();
                                                                    Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
                                                                    startFragmentDebounced(R.id.frameLayout, factory.newInstance(this, id, intent.getExtras().getInt("businessType")), "");
                                                                    return;
                                                                }
                                                                // Reads projectId from startInvoiceSignDetail; the
                                                                // businessType comes from that launcher's own
                                                                // argument.
                                                                case 3311: {
                                                                    MineFragment.Companion factory = MineFragment.Companion;
                                                                    String id = projectId;
                                                                    Intent intent = getIntent();
                                                                    Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
                                                                    startFragmentDebounced(R.id.frameLayout, factory.newInstance(this, id, intent.getExtras().getInt("businessType")), "");
                                                                    return;
                                                                }
                                                                // Reads contractId from startPayoutDetail.
                                                                case 3411: {
                                                                    ApplyPayoutDetailFragment.Companion factory = ApplyPayoutDetailFragment.Companion;
                                                                    String id = contractId;
                                                                    Intent intent = getIntent();
                                                                    Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
                                                                    startFragmentDebounced(R.id.frameLayout, factory.newInstance(this, id, intent.getExtras().getInt("businessType")), "");
                                                                    return;
                                                                }
                                                                // Reads payId from startReceiptDetail.
                                                                case 3511: {
                                                                    ReceiptDetailFragment.Companion factory = ReceiptDetailFragment.Companion;
                                                                    String id = payId;
                                                                    Intent intent = getIntent();
                                                                    Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
                                                                    startFragmentDebounced(R.id.frameLayout, factory.newInstance(this, id, intent.getExtras().getInt("businessType")), "");
                                                                    return;
                                                                }
                                                                // Any other code ends here without placing a
                                                                // fragment, so the activity opens with an empty
                                                                // frame.
                                                                default:
                                                                    return;
                                                            }
                                                    }
                                            }
                                    }
                                } else {
                                    // Reached only for 361: it passes the != checks for 21, 23,
                                    // 24, 321, 341 and 351, then fails "index != 361", which
                                    // selects this else.
                                    startFragmentDebounced(R.id.frameLayout, PayableStatisticsFragment.Companion.create());
                                    return;
                                }
                            } else {
                                // Reached only for 351, which fails the "index != 351" test one
                                // level up.
                                ConfirmationReceiptFragment.Companion factory = ConfirmationReceiptFragment.Companion;
                                Intent intent = getIntent();
                                Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
                                startFragmentDebounced(R.id.frameLayout, factory.newInstance(intent.getExtras().getInt("businessType")));
                                return;
                            }
                        } else {
                            // Reached only for 341; it uses ApplyPayoutFragment's Factory.create
                            // instead of a Companion.newInstance.
                            ApplyPayoutFragment.Factory factory = ApplyPayoutFragment.Factory;
                            Intent intent = getIntent();
                            Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
                            startFragmentDebounced(R.id.frameLayout, factory.create(intent.getExtras().getInt("businessType")));
                            return;
                        }
                    }
                    // Reached only for 321: failing "index != 321" skips the whole block above and
                    // continues here.
                    ApplyInvoiceListFragment.Companion factory = ApplyInvoiceListFragment.Companion;
                    Intent intent = getIntent();
                    Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
                    startFragmentDebounced(R.id.frameLayout, factory.newInstance(intent.getExtras().getInt("businessType")));
                    return;
                }
                // Reached only for 24, once "index != 24" fails.
                DeliveryNoteFragment.Companion factory = DeliveryNoteFragment.Companion;
                Intent intent = getIntent();
                Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
                startFragmentDebounced(R.id.frameLayout, factory.newInstance(intent.getExtras().getInt("businessType")));
                return;
            }
            // Reached only for 23, the one code that fails "index != 23" after 21 and 22 have been
            // excluded.
            DeliveryPlanFragment.Companion planListFactory = DeliveryPlanFragment.Companion;
            Intent intent = getIntent();
            Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
            startFragmentDebounced(R.id.frameLayout, planListFactory.newInstance(intent.getExtras().getInt("businessType")));
            return;
        }
        // Reached only for 21, the one code that fails the outermost "index != 21" test.
        startFragmentDebounced(R.id.frameLayout, RequirementPriceFragment.Companion.create());
    }
}
