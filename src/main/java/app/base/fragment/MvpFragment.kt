/*
 * Binds each MVP screen to its presenter across the view lifecycle and routes request-state
 * callbacks to the loading HUD. In onCreateView, the fragment's runtime type selects a visit
 * method on a single process-wide ViewVisitor, and that call has to leave presenter assigned. The
 * presenter is then attached before the superclass builds the view. onDestroyView detaches it
 * before the base class disposes the subscriptions. onRequestStart and onRequestEnd simply show
 * and dismiss the BaseFragment loading dialog.
 */
package app.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.ui.ForgotPasswordFragment
import app.account.ui.RegisterFragment
import app.auth.SigningContractFragment
import app.auth.company.CompanyAuthFragment
import app.auth.company.CompanyContractFragment
import app.auth.person.PersonAuthFragment
import app.auth.person.PersonalContractFragment
import app.vip.signing.VipFragment
import app.chat.ui.MessageListFragment
import app.conf.listeners.HistoryConfFragment
import app.conf.listeners.ScheduleMeetingDetailFragment
import app.conf.listeners.ScheduleMeetingFragment
import app.evaluate.EvaluateFragment
import app.evaluate.ProductInformationFragment
import app.delivery.dialog.DeliveryNoteDetailFragment
import app.delivery.dialog.DeliveryNoteFragment
import app.delivery.dialog.DeliveryPlanDetailFragment
import app.delivery.dialog.DeliveryPlanFragment
import app.delivery.dialog.RequirementPriceFragment
import app.delivery.dialog.SalesOrderDetailFragment
import app.delivery.dialog.SalesOrderFragment
import app.finance.confirm.ApplyInvoiceDetailFragment
import app.finance.confirm.ApplyInvoiceListFragment
import app.finance.confirm.ApplyInvoiceSignListFragment
import app.finance.confirm.ApplyPayoutDetailFragment
import app.finance.confirm.ApplyPayoutFragment
import app.finance.confirm.ApplyStateListFragment
import app.finance.confirm.ApplyStatementDetailFragment
import app.finance.confirm.ConfirmationReceiptFragment
import app.finance.confirm.MineFragment
import app.finance.confirm.PayableStatisticsFragment
import app.finance.confirm.ReceivableStatisticsFragment
import app.finance.confirm.ReceiptDetailFragment
import app.requirement.detail.ProcurementOrderDetailFragment
import app.requirement.detail.ProcurementOrderFragment
import app.requirement.detail.QuoteDetailsFragment
import app.requirement.detail.RequirementDetailsFragment
import app.requirement.detail.RequirementListFragment
import app.requirement.detail.ReturnDetailFragment
import app.requirement.detail.ReturnListFragment
import app.download.ui.ChangePasswordFragment
import app.download.ui.DownloadFragment
import app.download.ui.IntegralFragment
import app.download.ui.MessageSettingFragment
import app.download.ui.SettingFragment
import app.download.ui.UserInfoFragment
import app.address.edit.AddressEditFragment
import app.address.edit.AddressNewFragment
import app.address.edit.AddressListFragment
import app.company.home.CompanyHomeFragment
import app.company.home.UserHomeFragment
import app.account.security.BindMailboxFragment
import app.account.security.BindPhoneFragment
import app.account.security.SafeSettingsFragment
import app.account.security.VerifyMailboxFragment
import app.account.security.VerifyPhoneFragment
import app.inject.ComponentImpl
import app.inject.ViewVisitor
import f.l.a.mvp.MvpView
import f.l.a.mvp.Presenter
import com.torvatix.v.fragment.job.file.DownloadAttachmentsFragment
import com.torvatix.v.fragment.job.file.ProjectManagementDetailsFragment
import com.torvatix.v.fragment.job.file.ProjectManagementFragment
import kotlin.LazyThreadSafetyMode

/**
 * @desc 基类Mvp Fragment。用于实现Mvp View接口协议，提供各种请求状态回调
 */
abstract class MvpFragment<T : Presenter<*>> : BaseSwipeBackFragment(), MvpView {

    /**
     * Because it lives in the companion object, one visitor serves every MvpFragment subclass in
     * the process instead of one per instance.
     */
    companion object {
        val component : ViewVisitor by lazy(LazyThreadSafetyMode.NONE) {
            // Built through ComponentImpl's builder on the first onCreateView of any MvpFragment;
            // NONE means no locking, so this relies on that first access happening on one thread.
            ComponentImpl.builder().build()
        }
    }

    /**
     * Has no null state: nothing in this class assigns it, so it must receive a presenter of the
     * subclass's concrete T from the visit call. A read before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: T

    /**
     * Runs on every view creation, so when a fragment comes back from the back stack, the visit
     * call runs again and may assign a fresh presenter before attachView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Each subclass needs its own smart-cast branch here, calling its visit method on
        // ViewVisitor. Branches are tried top to bottom and the first match wins. If one listed
        // class extends another, the subclass must come before its parent. Two classes share the
        // simple name RequirementDetailsFragment, so the second is written fully qualified. A type
        // matching no branch falls through silently, and the failure only shows on the next line.
        when (this) {
            is ForgotPasswordFragment -> component.visitForgotPassword(this)
            is RegisterFragment -> component.visitRegister(this)
            is SafeSettingsFragment -> component.visitSafeSettings(this)
            is BindPhoneFragment -> component.visitBindPhone(this)
            is BindMailboxFragment -> component.visitBindMailbox(this)
            is ChangePasswordFragment -> component.visitChangePassword(this)
            is UserInfoFragment -> component.visitUserInfo(this)
            is MessageSettingFragment -> component.visitMessageSetting(this)
            is IntegralFragment -> component.visitIntegral(this)
            is DownloadFragment -> component.visitDownload(this)
            is AddressListFragment -> component.visitAddressList(this)
            is AddressEditFragment -> component.visitAddressEdit(this)
            is AddressNewFragment -> component.visitAddressNew(this)
            is VipFragment -> component.visitVip(this)
            is SigningContractFragment -> component.visitSigningContract(this)
            is PersonalContractFragment -> component.visitPersonalContract(this)
            is PersonAuthFragment -> component.visitPersonAuth(this)
            is CompanyContractFragment -> component.visitCompanyContract(this)
            is CompanyAuthFragment -> component.visitCompanyAuth(this)
            is RequirementListFragment -> component.visitRequirementList(this)
            is RequirementPriceFragment -> component.visitRequirementPrice(this)
            is ApplyStateListFragment -> component.visitApplyStateList(this)
            is ApplyInvoiceListFragment -> component.visitApplyInvoiceList(this)
            is ApplyPayoutFragment -> component.visitApplyPayout(this)
            is ApplyInvoiceSignListFragment -> component.visitApplyInvoiceSignList(this)
            is ProcurementOrderFragment -> component.visitProcurementOrder(this)
            is ConfirmationReceiptFragment -> component.visitConfirmationReceipt(this)
            is ReturnListFragment -> component.visitReturnList(this)
            is SalesOrderFragment -> component.visitSalesOrder(this)
            is DeliveryNoteFragment -> component.visitDeliveryNote(this)
            is DeliveryPlanFragment -> component.visitDeliveryPlan(this)
            is ReceivableStatisticsFragment -> component.visitReceivableStatistics(this)
            is PayableStatisticsFragment -> component.visitPayableStatistics(this)
            is RequirementDetailsFragment -> component.visitRequirementDetails(this)
            is app.delivery.dialog.RequirementDetailsFragment -> component.visitDeliveryRequirementDetails(this)
            is DeliveryPlanDetailFragment -> component.visitDeliveryPlanDetail(this)
            is ProcurementOrderDetailFragment -> component.visitProcurementOrderDetail(this)
            is SalesOrderDetailFragment -> component.visitSalesOrderDetail(this)
            is DeliveryNoteDetailFragment -> component.visitDeliveryNoteDetail(this)
            is ReturnDetailFragment -> component.visitReturnDetail(this)
            is ApplyStatementDetailFragment -> component.visitApplyStatementDetail(this)
            is ApplyInvoiceDetailFragment -> component.visitApplyInvoiceDetail(this)
            is MineFragment -> component.visitInvoiceSignDetail(this)
            is ApplyPayoutDetailFragment -> component.visitApplyPayoutDetail(this)
            is ReceiptDetailFragment -> component.visitReceiptDetail(this)
            is ProjectManagementFragment -> component.visitProjectManagement(this)
            is ProjectManagementDetailsFragment -> component.visitProjectManagementDetails(this)
            is QuoteDetailsFragment -> component.visitQuoteDetails(this)
            is VerifyPhoneFragment -> component.visitVerifyPhone(this)
            is VerifyMailboxFragment -> component.visitVerifyMailbox(this)
            is EvaluateFragment -> component.visitEvaluate(this)
            is ProductInformationFragment -> component.visitProductInformation(this)
            is DownloadAttachmentsFragment -> component.visitDownloadAttachments(this)
            is MessageListFragment -> component.visitMessageList(this)
            is SettingFragment -> component.visitSetting(this)
            is HistoryConfFragment -> component.visitHistoryConf(this)
            is ScheduleMeetingFragment -> component.visitScheduleMeeting(this)
            is ScheduleMeetingDetailFragment -> component.visitScheduleMeetingDetail(this)
            is UserHomeFragment -> component.visitUserHome(this)
            is CompanyHomeFragment -> component.visitCompanyHome(this)
        }
        // Attaching before super.onCreateView, and so before onLazyInitView, means requests
        // started from initEventAndData report back to a view that is already attached.
        presenter.attachView(this)
        // The returned view is whatever the superclass builds, and the presenter is already
        // attached when it is built.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Detached before the base onDestroyView, which disposes and clears the subscriptions, so
        // the presenter drops its view first; a later onCreateView attaches it again.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onRequestStart() {
        // Passes the default null message. If the HUD is already visible from another request,
        // showLoadingDialog leaves it showing instead of opening a second one.
        showLoadingDialog()
    }

    override fun onRequestEnd() {
        // No count of requests is kept. With two overlapping requests, the first onRequestEnd
        // dismisses the HUD while the second is still running, and only a later onRequestStart
        // shows it again.
        dismissLoadingDialog()
    }
}
