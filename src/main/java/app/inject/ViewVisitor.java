/*
 * Declares one visit method per concrete fragment type, so a caller holding a specific fragment is
 * dispatched to a matching handler without casts. BaseMvpFragment.onCreateView picks the method
 * with an instanceof chain and calls it on MvpFragment.Companion.getComponent() before attaching
 * the presenter. Each method takes one fragment and returns nothing, so any effect must land on
 * the fragment passed in. Adding a fragment type means adding a method here, implementing it in
 * every implementation, and adding a branch to that instanceof chain if the fragment extends
 * BaseMvpFragment.
 */
package app.inject;

import com.torvatix.v.fragment.job.file.DownloadAttachmentsFragment;
import com.torvatix.v.fragment.job.file.ProjectManagementDetailsFragment;
import com.torvatix.v.fragment.job.file.ProjectManagementFragment;
import com.torvatix.v.fragment.video.ConfManagerFragment;
import com.torvatix.v.fragment.video.ConfManagerVoiceFragment;
import com.torvatix.v.fragment.video.InviteMeetingAccountListFragment;

import app.home.view.WelcomeFragment;
import app.main.contacts.ContactsFragment;
import app.home.fragment.HomeFragment;
import app.finance.confirm.ApplyStateListFragment;
import app.finance.confirm.ApplyInvoiceSignListFragment;
import app.finance.confirm.ReceiptDetailFragment;
import app.finance.confirm.ApplyPayoutDetailFragment;
import app.finance.confirm.ApplyInvoiceDetailFragment;
import app.finance.confirm.ConfirmationReceiptFragment;
import app.finance.confirm.ApplyPayoutFragment;
import app.finance.confirm.PayableStatisticsFragment;
import app.finance.confirm.ApplyInvoiceListFragment;
import app.finance.confirm.ApplyStatementDetailFragment;
import app.finance.confirm.ReceivableStatisticsFragment;
import app.evaluate.EvaluateFragment;
import app.evaluate.JobFragment;
import app.evaluate.ProductInformationFragment;
import app.requirement.detail.ProcurementOrderDetailFragment;
import app.requirement.detail.RequirementListFragment;
import app.requirement.detail.ProcurementOrderFragment;
import app.requirement.detail.ReturnDetailFragment;
import app.requirement.detail.QuoteDetailsFragment;
import app.requirement.detail.RequirementDetailsFragment;
import app.requirement.detail.ReturnListFragment;
import app.delivery.dialog.DeliveryPlanDetailFragment;
import app.delivery.dialog.DeliveryPlanFragment;
import app.delivery.dialog.RequirementPriceFragment;
import app.delivery.dialog.SalesOrderDetailFragment;
import app.delivery.dialog.DeliveryNoteDetailFragment;
import app.delivery.dialog.DeliveryNoteFragment;
import app.delivery.dialog.SalesOrderFragment;
import app.account.ui.ForgotPasswordFragment;
import app.account.ui.LoginFragment;
import app.account.ui.RegisterFragment;
import app.chat.ui.MessageListFragment;
import app.chat.ui.OrderAccountFragment;
import app.download.ui.IntegralFragment;
import app.download.ui.UserInfoFragment;
import app.address.edit.AddressEditFragment;
import app.address.edit.AddressListFragment;
import app.address.edit.AddressNewFragment;
import app.download.ui.ChangePasswordFragment;
import app.company.home.CompanyHomeFragment;
import app.company.home.UserHomeFragment;
import app.account.security.VerifyPhoneFragment;
import app.account.security.BindMailboxFragment;
import app.account.security.BindPhoneFragment;
import app.account.security.SafeSettingsFragment;
import app.account.security.VerifyMailboxFragment;
import app.download.ui.SettingFragment;
import app.download.ui.DownloadFragment;
import app.download.ui.MessageSettingFragment;
import app.download.ui.MineFragment;
import app.scan.ui.QrScanFragment;
import app.meeting.SearchListFragment;
import app.meeting.InviteSearchFragment;
import app.meeting.ShareListFragment;
import app.auth.company.CompanyContractFragment;
import app.auth.company.CompanyAuthFragment;
import app.auth.SigningContractFragment;
import app.auth.person.PersonalContractFragment;
import app.auth.person.PersonAuthFragment;
import app.vip.signing.VipFragment;
import app.conf.listeners.ScheduleMeetingFragment;
import app.conf.listeners.HistoryConfFragment;
import app.conf.listeners.InviteAccountFragment;
import app.conf.listeners.ConfMemberListFragment;
import app.conf.listeners.DataConfFragment;
import app.conf.listeners.ScheduleMeetingDetailFragment;

public interface ViewVisitor {
    void visitDownloadAttachments(DownloadAttachmentsFragment fragment);

    void visitProjectManagementDetails(ProjectManagementDetailsFragment fragment);

    void visitProjectManagement(ProjectManagementFragment fragment);

    /**
     * Reached from BaseMvpFragment.onCreateView for a ConfManagerFragment; that chain tries this
     * type before ConfManagerVoiceFragment.
     */
    void visitConfManager(ConfManagerFragment fragment);

    /**
     * Reached from the BaseMvpFragment chain for a ConfManagerVoiceFragment.
     */
    void visitConfManagerVoice(ConfManagerVoiceFragment fragment);

    /**
     * Reached from the BaseMvpFragment chain for an InviteMeetingAccountListFragment.
     */
    void visitInviteMeetingAccountList(InviteMeetingAccountListFragment fragment);

    /**
     * Reached from the BaseMvpFragment chain for a WelcomeFragment.
     */
    void visitWelcome(WelcomeFragment fragment);

    /**
     * Reached from the BaseMvpFragment chain for a ContactsFragment.
     */
    void visitContacts(ContactsFragment fragment);

    /**
     * Unlike its neighbours this keeps the Fragment suffix in its name; it is the second branch
     * tried in the BaseMvpFragment chain.
     */
    void visitHomeFragment(HomeFragment fragment);

    void visitApplyStateList(ApplyStateListFragment fragment);

    void visitApplyInvoiceSignList(ApplyInvoiceSignListFragment fragment);

    void visitReceiptDetail(ReceiptDetailFragment fragment);

    void visitApplyPayoutDetail(ApplyPayoutDetailFragment fragment);

    void visitApplyInvoiceDetail(ApplyInvoiceDetailFragment fragment);

    void visitConfirmationReceipt(ConfirmationReceiptFragment fragment);

    void visitApplyPayout(ApplyPayoutFragment fragment);

    void visitPayableStatistics(PayableStatisticsFragment fragment);

    void visitApplyInvoiceList(ApplyInvoiceListFragment fragment);

    void visitApplyStatementDetail(ApplyStatementDetailFragment fragment);

    /**
     * ReceivableStatisticsFragment is a distinct type from PayableStatisticsFragment, and each has
     * its own method. The same holds for OrderAccountFragment and AddressNewFragment.
     */
    void visitReceivableStatistics(ReceivableStatisticsFragment fragment);

    /**
     * Takes app.finance.confirm.MineFragment by full name because the simple name MineFragment is
     * imported from app.download.ui and belongs to visitMine; passing the other type fails to
     * compile rather than landing here.
     */
    void visitInvoiceSignDetail(app.finance.confirm.MineFragment fragment);

    void visitEvaluate(EvaluateFragment fragment);

    void visitProcurementOrderDetail(ProcurementOrderDetailFragment fragment);

    void visitRequirementList(RequirementListFragment fragment);

    void visitProcurementOrder(ProcurementOrderFragment fragment);

    void visitReturnDetail(ReturnDetailFragment fragment);

    void visitQuoteDetails(QuoteDetailsFragment fragment);

    /**
     * Takes the app.requirement.detail type; the same simple name from app.delivery.dialog goes to
     * visitDeliveryRequirementDetails.
     */
    void visitRequirementDetails(RequirementDetailsFragment fragment);

    /**
     * Full name needed because RequirementDetailsFragment is imported from app.requirement.detail
     * for visitRequirementDetails.
     */
    void visitDeliveryRequirementDetails(app.delivery.dialog.RequirementDetailsFragment fragment);

    void visitReturnList(ReturnListFragment fragment);

    void visitDeliveryPlanDetail(DeliveryPlanDetailFragment fragment);

    void visitDeliveryPlan(DeliveryPlanFragment fragment);

    void visitRequirementPrice(RequirementPriceFragment fragment);

    void visitSalesOrderDetail(SalesOrderDetailFragment fragment);

    void visitDeliveryNoteDetail(DeliveryNoteDetailFragment fragment);

    void visitDeliveryNote(DeliveryNoteFragment fragment);

    void visitSalesOrder(SalesOrderFragment fragment);

    /**
     * Reached from the BaseMvpFragment chain for a JobFragment.
     */
    void visitJob(JobFragment fragment);

    void visitProductInformation(ProductInformationFragment fragment);

    void visitForgotPassword(ForgotPasswordFragment fragment);

    /**
     * First branch of the BaseMvpFragment chain, so a LoginFragment is matched before any other
     * test.
     */
    void visitLogin(LoginFragment fragment);

    void visitRegister(RegisterFragment fragment);

    void visitMessageList(MessageListFragment fragment);

    /**
     * Reached from the BaseMvpFragment chain for an OrderAccountFragment.
     */
    void visitOrderAccount(OrderAccountFragment fragment);

    void visitIntegral(IntegralFragment fragment);

    void visitUserInfo(UserInfoFragment fragment);

    void visitAddressEdit(AddressEditFragment fragment);

    void visitAddressList(AddressListFragment fragment);

    void visitAddressNew(AddressNewFragment fragment);

    void visitChangePassword(ChangePasswordFragment fragment);

    void visitCompanyHome(CompanyHomeFragment fragment);

    void visitUserHome(UserHomeFragment fragment);

    void visitVerifyPhone(VerifyPhoneFragment fragment);

    void visitBindMailbox(BindMailboxFragment fragment);

    void visitBindPhone(BindPhoneFragment fragment);

    void visitSafeSettings(SafeSettingsFragment fragment);

    void visitVerifyMailbox(VerifyMailboxFragment fragment);

    void visitSetting(SettingFragment fragment);

    void visitDownload(DownloadFragment fragment);

    void visitMessageSetting(MessageSettingFragment fragment);

    /**
     * Takes app.download.ui.MineFragment, the same type BaseMvpFragment.onCreateView tests for.
     */
    void visitMine(MineFragment fragment);

    /**
     * Reached from the BaseMvpFragment chain for a QrScanFragment.
     */
    void visitQrScan(QrScanFragment fragment);

    /**
     * Reached from the BaseMvpFragment chain for a SearchListFragment, its last branch.
     */
    void visitSearchList(SearchListFragment fragment);

    /**
     * Reached from the BaseMvpFragment chain for an InviteSearchFragment.
     */
    void visitInviteSearch(InviteSearchFragment fragment);

    /**
     * Reached from the BaseMvpFragment chain for a ShareListFragment.
     */
    void visitShareList(ShareListFragment fragment);

    void visitCompanyContract(CompanyContractFragment fragment);

    void visitCompanyAuth(CompanyAuthFragment fragment);

    void visitSigningContract(SigningContractFragment fragment);

    void visitPersonalContract(PersonalContractFragment fragment);

    void visitPersonAuth(PersonAuthFragment fragment);

    void visitVip(VipFragment fragment);

    void visitScheduleMeeting(ScheduleMeetingFragment fragment);

    void visitHistoryConf(HistoryConfFragment fragment);

    /**
     * Reached from the BaseMvpFragment chain for an InviteAccountFragment.
     */
    void visitInviteAccount(InviteAccountFragment fragment);

    /**
     * Takes ConfMemberListFragment although the method name drops List; reached from the
     * BaseMvpFragment chain.
     */
    void visitConfMember(ConfMemberListFragment fragment);

    /**
     * Reached from the BaseMvpFragment chain for a DataConfFragment.
     */
    void visitDataConf(DataConfFragment fragment);

    void visitScheduleMeetingDetail(ScheduleMeetingDetailFragment fragment);
}
