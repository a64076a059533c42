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
import app.finance.confirm.InvoiceSignDetailFragment
import app.finance.confirm.PayableStatisticsFragment
import app.finance.confirm.PayableStatisticsFragment2
import app.finance.confirm.ReceiptDetailFragment
import app.requirement.detail.ProcurementOrderDetailFragment
import app.requirement.detail.ProcurementOrderFragment
import app.requirement.detail.QuoteDetailsFragment
import com.torvatix.app.ui.order.requirement.RequirementDetailsFragment
import app.requirement.detail.RequirementListFragment
import app.requirement.detail.ReturnDetailFragment
import app.requirement.detail.ReturnListFragment
import app.download.ui.ChangePasswordFragment
import app.download.ui.DownloadFragment
import app.download.ui.IntegralFragment
import app.download.ui.MessageSettingFragment
import com.torvatix.app.ui.user.SettingFragment
import app.download.ui.UserInfoFragment
import com.torvatix.app.ui.user.address.AddressEditFragment
import app.address.edit.AddressEditFragment2
import com.torvatix.app.ui.user.address.AddressListFragment
import app.company.home.CompanyHomeFragment
import app.company.home.UserHomeFragment
import app.account.security.BindMailboxFragment
import app.account.security.BindPhoneFragment
import app.account.security.SafeSettingsFragment
import app.account.security.VerifyMailboxFragment
import app.account.security.VerifyPhoneFragment
import app.inject.ComponentImpl
import com.torvatix.base.component.FragmentComponent
import f.l.a.mvp.MvpView
import f.l.a.mvp.Presenter
import com.torvatix.v.fragment.job.file.DownloadAttachmentsFragment
import com.torvatix.v.fragment.job.file.ProjectManagementDetailsFragment
import com.torvatix.v.fragment.job.file.ProjectManagementFragment
import kotlin.LazyThreadSafetyMode

/**
 * @desc 基类Mvp Fragment。用于实现Mvp View接口协议，提供各种请求状态回调
 */
abstract class MvpFragment<T : Presenter<*>> : BaseFragment2(), MvpView {

    companion object {
        /**
         * A single component is shared by every MvpFragment subclass and built on first access.
         * NONE skips locking, so it must only be reached from the main thread.
         */
        val fragmentComponent : FragmentComponent by lazy(LazyThreadSafetyMode.NONE) {
            ComponentImpl.builder().build()
        }
    }

    /**
     * Set only by the inject call in onCreateView. A subclass with no branch there leaves it
     * unset, and attachView then throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // inject is overloaded per concrete type and the overload is picked at compile time, so
        // each subclass needs its own smart-cast branch here. It also needs a matching inject
        // overload on FragmentComponent. Branches are tried top to bottom and the first match
        // wins. If one listed class extends another, the subclass must come before its parent. Two
        // classes share the simple name RequirementDetailsFragment, so the second is written fully
        // qualified to reach the right overload. A type matching no branch falls through silently,
        // and the failure only shows on the next line.
        when (this) {
            is ForgotPasswordFragment -> fragmentComponent.inject(this)
            is RegisterFragment -> fragmentComponent.inject(this)
            is SafeSettingsFragment -> fragmentComponent.inject(this)
            is BindPhoneFragment -> fragmentComponent.inject(this)
            is BindMailboxFragment -> fragmentComponent.inject(this)
            is ChangePasswordFragment -> fragmentComponent.inject(this)
            is UserInfoFragment -> fragmentComponent.inject(this)
            is MessageSettingFragment -> fragmentComponent.inject(this)
            is IntegralFragment -> fragmentComponent.inject(this)
            is DownloadFragment -> fragmentComponent.inject(this)
            is AddressListFragment -> fragmentComponent.inject(this)
            is AddressEditFragment -> fragmentComponent.inject(this)
            is AddressEditFragment2 -> fragmentComponent.inject(this)
            is VipFragment -> fragmentComponent.inject(this)
            is SigningContractFragment -> fragmentComponent.inject(this)
            is PersonalContractFragment -> fragmentComponent.inject(this)
            is PersonAuthFragment -> fragmentComponent.inject(this)
            is CompanyContractFragment -> fragmentComponent.inject(this)
            is CompanyAuthFragment -> fragmentComponent.inject(this)
            is RequirementListFragment -> fragmentComponent.inject(this)
            is RequirementPriceFragment -> fragmentComponent.inject(this)
            is ApplyStateListFragment -> fragmentComponent.inject(this)
            is ApplyInvoiceListFragment -> fragmentComponent.inject(this)
            is ApplyPayoutFragment -> fragmentComponent.inject(this)
            is ApplyInvoiceSignListFragment -> fragmentComponent.inject(this)
            is ProcurementOrderFragment -> fragmentComponent.inject(this)
            is ConfirmationReceiptFragment -> fragmentComponent.inject(this)
            is ReturnListFragment -> fragmentComponent.inject(this)
            is SalesOrderFragment -> fragmentComponent.inject(this)
            is DeliveryNoteFragment -> fragmentComponent.inject(this)
            is DeliveryPlanFragment -> fragmentComponent.inject(this)
            is PayableStatisticsFragment2 -> fragmentComponent.inject(this)
            is PayableStatisticsFragment -> fragmentComponent.inject(this)
            is RequirementDetailsFragment -> fragmentComponent.inject(this)
            is com.torvatix.app.ui.order.delivery.RequirementDetailsFragment -> fragmentComponent.inject(this)
            is DeliveryPlanDetailFragment -> fragmentComponent.inject(this)
            is ProcurementOrderDetailFragment -> fragmentComponent.inject(this)
            is SalesOrderDetailFragment -> fragmentComponent.inject(this)
            is DeliveryNoteDetailFragment -> fragmentComponent.inject(this)
            is ReturnDetailFragment -> fragmentComponent.inject(this)
            is ApplyStatementDetailFragment -> fragmentComponent.inject(this)
            is ApplyInvoiceDetailFragment -> fragmentComponent.inject(this)
            is InvoiceSignDetailFragment -> fragmentComponent.inject(this)
            is ApplyPayoutDetailFragment -> fragmentComponent.inject(this)
            is ReceiptDetailFragment -> fragmentComponent.inject(this)
            is ProjectManagementFragment -> fragmentComponent.inject(this)
            is ProjectManagementDetailsFragment -> fragmentComponent.inject(this)
            is QuoteDetailsFragment -> fragmentComponent.inject(this)
            is VerifyPhoneFragment -> fragmentComponent.inject(this)
            is VerifyMailboxFragment -> fragmentComponent.inject(this)
            is EvaluateFragment -> fragmentComponent.inject(this)
            is ProductInformationFragment -> fragmentComponent.inject(this)
            is DownloadAttachmentsFragment -> fragmentComponent.inject(this)
            is MessageListFragment -> fragmentComponent.inject(this)
            is SettingFragment -> fragmentComponent.inject(this)
            is HistoryConfFragment -> fragmentComponent.inject(this)
            is ScheduleMeetingFragment -> fragmentComponent.inject(this)
            is ScheduleMeetingDetailFragment -> fragmentComponent.inject(this)
            is UserHomeFragment -> fragmentComponent.inject(this)
            is CompanyHomeFragment -> fragmentComponent.inject(this)
        }
        // The view is attached before the base class builds the layout, so the presenter already
        // has its view when lazy init starts requests.
        presenter.attachView(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Detached before the base teardown, so late presenter callbacks find no view rather than
        // a destroyed one.
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * Every request the presenter reports shows the shared loading dialog, and onRequestEnd hides
     * it. Overlapping requests share that one dialog, so the first to end hides it.
     */
    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
    }
}
