/*
 * Creates a presenter for each screen fragment it visits and hands it to that fragment through one
 * of two static helpers, PresenterProviderInjector or PresenterMembersInjector. Callers get the
 * component from builder().build() and call the visit method that matches the fragment's type.
 * Each visit method forwards to the injectMembers overload with the same parameter type. That
 * overload builds the presenter and passes the fragment and presenter to the chosen helper. The
 * component has no fields, so nothing is cached between visits, and every presenter except the
 * schedule meeting one is built with new.
 */
package app.inject;

import app.account.LoginPresenter;
import app.account.VerificationCodePresenter;
import app.account.VerificationPresenter;
import app.account.ui.ForgotPasswordFragment;
import app.account.ui.LoginFragment;
import app.account.ui.RegisterFragment;
import app.account.security.BindMailboxFragment;
import app.account.security.BindPhoneFragment;
import app.account.security.SafeSettingsFragment;
import app.account.security.VerifyMailboxFragment;
import app.account.security.VerifyPhoneFragment;
import app.address.AddressPresenter;
import app.address.edit.AddressEditFragment;
import app.address.edit.AddressNewFragment;
import app.address.edit.AddressListFragment;
import app.auth.SigningContractFragment;
import app.auth.company.CompanyAuthFragment;
import app.auth.company.CompanyContractFragment;
import app.auth.person.PersonAuthFragment;
import app.auth.person.PersonalContractFragment;
import app.base.fragment.PresenterMembersInjector;
import app.base.fragment.PresenterProviderInjector;
import app.chat.ui.MessageListFragment;
import app.chat.ui.OrderAccountFragment;
import app.company.home.CompanyHomeFragment;
import app.company.home.UserHomeFragment;
import app.conf.listeners.ConfMemberListFragment;
import app.conf.listeners.DataConfFragment;
import app.conf.listeners.HistoryConfFragment;
import app.conf.listeners.InviteAccountFragment;
import app.conf.listeners.ScheduleMeetingDetailFragment;
import app.conf.listeners.ScheduleMeetingFragment;
import app.contacts.ContactsPresenter;
import app.delivery.dialog.DeliveryNoteDetailFragment;
import app.delivery.dialog.DeliveryNoteFragment;
import app.delivery.dialog.DeliveryPlanDetailFragment;
import app.delivery.dialog.DeliveryPlanFragment;
import app.delivery.dialog.RequirementPriceFragment;
import app.delivery.dialog.SalesOrderDetailFragment;
import app.delivery.dialog.SalesOrderFragment;
import app.deliverynote.DeliveryNotePresenter;
import app.download.ui.ChangePasswordFragment;
import app.download.ui.DownloadFragment;
import app.download.ui.IntegralFragment;
import app.download.ui.MessageSettingFragment;
import app.download.ui.MineFragment;
import app.download.ui.SettingFragment;
import app.download.ui.UserInfoFragment;
import app.evaluate.EvaluateFragment;
import app.evaluate.JobFragment;
import app.evaluate.ProductInformationFragment;
import app.finance.apply.ApplyInvoicePresenter;
import app.finance.apply.ApplyStatePresenter;
import app.finance.apply.ApplyPayoutPresenter;
import app.finance.apply.ApplySignPresenter;
import app.finance.apply.ConfirmationReceiptPresenter;
import app.finance.apply.PayableStatisticsPresenter;
import app.finance.confirm.ApplyInvoiceDetailFragment;
import app.finance.confirm.ApplyInvoiceListFragment;
import app.finance.confirm.ApplyInvoiceSignListFragment;
import app.finance.confirm.ApplyPayoutDetailFragment;
import app.finance.confirm.ApplyPayoutFragment;
import app.finance.confirm.ApplyStateListFragment;
import app.finance.confirm.ApplyStatementDetailFragment;
import app.finance.confirm.ConfirmationReceiptFragment;
import app.finance.confirm.PayableStatisticsFragment;
import app.finance.confirm.ReceivableStatisticsFragment;
import app.finance.confirm.ReceiptDetailFragment;
import app.home.HomePresenter;
import app.home.fragment.HomeFragment;
import app.home.view.WelcomeFragment;
import app.job.requirement.presenter.ApplyReturnPresenter;
import app.job.requirement.presenter.DeliveryPlanPresenter;
import app.job.requirement.presenter.RequirementPresenter;
import app.job.requirement.presenter.RequirementPresenterImpl;
import app.launch.presenter.LaunchPagePresenter;
import app.main.contacts.ContactsFragment;
import app.meeting.SearchListFragment;
import app.meeting.InviteSearchFragment;
import app.meeting.ShareListFragment;
import app.meeting.login.MeetingLoginPresenter;
import app.meeting.presenter.ConferenceCreatePresenter;
import app.meeting.presenter.ConferencePresenterInitializer;
import app.meeting.presenter.ConferencePresenterProvider;
import app.meeting.presenter.HuaweiMeetingPresenter;
import app.meeting.presenter.MeetingPresenter;
import app.meeting.presenter.MemberListPresenter;
import app.messaging.MessagePresenter;
import app.messaging.PushConfigPresenter;
import app.messaging.OrderAccountIMPresenter;
import app.im.account.FileUploadPresenter;
import app.im.account.ImAccountListPresenter;
import app.im.account.ImAccountQueryPresenter;
import app.im.account.TypedFileUploadPresenter;
import app.portal.presenter.LoginPresenterImpl;
import app.portal.presenter.RolePresenterImpl;
import app.portal.presenter.SipAccountPresenter;
import app.project.FilePresenter;
import app.project.RoleMenuPresenter;
import app.project.evaluate.EvaluatePresenter;
import app.requirement.detail.ProcurementOrderDetailFragment;
import app.requirement.detail.ProcurementOrderFragment;
import app.requirement.detail.QuoteDetailsFragment;
import app.requirement.detail.RequirementDetailsFragment;
import app.requirement.detail.RequirementListFragment;
import app.requirement.detail.ReturnDetailFragment;
import app.requirement.detail.ReturnListFragment;
import app.upload.profile.FileDownloadPresenter;
import app.upload.profile.IntegralPresenter;
import app.upload.profile.UserUpdatePresenter;
import app.upload.profile.VersionPresenter;
import app.profile.ProfilePresenter;
import app.verify.presenter.VerifyPresenter;
import app.scan.ui.QrScanFragment;
import app.vip.signing.VipFragment;
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.ConfManagerPresenter;
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.DataConfPresenter;
import com.torvatix.v.fragment.job.file.DownloadAttachmentsFragment;
import com.torvatix.v.fragment.job.file.ProjectManagementDetailsFragment;
import com.torvatix.v.fragment.job.file.ProjectManagementFragment;
import com.torvatix.v.fragment.video.ConfManagerFragment;
import com.torvatix.v.fragment.video.ConfManagerVoiceFragment;
import com.torvatix.v.fragment.video.InviteMeetingAccountListFragment;

/** Hands each view a newly created presenter. */
public final class ComponentImpl implements ViewVisitor {
    /**
     * The builder argument is never read. The component keeps no state, so every Builder, and even
     * null, yields an identical component.
     */
    public ComponentImpl(Builder builder) {
    }

    /**
     * Entry point for callers. The returned Builder carries no options, so builder().build() is
     * the whole setup, and each call gives a separate but identical component.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Calls ConferencePresenterInitializer.initPresenter on the given presenter and returns the
     * same reference, so the call can sit inside an argument expression. The schedule meeting
     * overload is its only caller here. Nesting it there makes initialization finish before the
     * injector receives the presenter. What initPresenter sets up is decided in that class.
     */
    public final ConferenceCreatePresenter prepare(ConferenceCreatePresenter instance) {
        ConferencePresenterInitializer.initPresenter(instance);
        return instance;
    }

    /**
     * Every visit method forwards to injectMembers and ignores the fragment it returns. The
     * compiler picks the overload from the parameter's declared type, so changing a visit
     * parameter's type quietly changes which presenter is built and which helper receives it.
     */
    @Override
    public void visitDownloadAttachments(DownloadAttachmentsFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitProjectManagementDetails(ProjectManagementDetailsFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitProjectManagement(ProjectManagementFragment instance) {
        injectMembers(instance);
    }

    /**
     * The standard and voice conference manager screens each get their own ConfManagerPresenter.
     * They share the type, never an instance.
     */
    @Override
    public void visitConfManager(ConfManagerFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitConfManagerVoice(ConfManagerVoiceFragment instance) {
        injectMembers(instance);
    }

    /**
     * Meeting account invitation goes through the same path as InviteSearchFragment's visit, using
     * the SipAccountPresenter type but a separate object.
     */
    @Override
    public void visitInviteMeetingAccountList(InviteMeetingAccountListFragment instance) {
        injectMembers(instance);
    }

    /**
     * Launch flow: the welcome fragment receives a LaunchPagePresenter from its injectMembers
     * overload.
     */
    @Override
    public void visitWelcome(WelcomeFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitContacts(ContactsFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitHomeFragment(HomeFragment instance) {
        injectMembers(instance);
    }

    /**
     * Finance visits from here to visitInvoiceSignDetail all land on overloads that use
     * PresenterProviderInjector.
     */
    @Override
    public void visitApplyStateList(ApplyStateListFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitApplyInvoiceSignList(ApplyInvoiceSignListFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitReceiptDetail(ReceiptDetailFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitApplyPayoutDetail(ApplyPayoutDetailFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitApplyInvoiceDetail(ApplyInvoiceDetailFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitConfirmationReceipt(ConfirmationReceiptFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitApplyPayout(ApplyPayoutFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitPayableStatistics(PayableStatisticsFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitApplyInvoiceList(ApplyInvoiceListFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitApplyStatementDetail(ApplyStatementDetailFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitReceivableStatistics(ReceivableStatisticsFragment instance) {
        injectMembers(instance);
    }

    /**
     * The method name does not match the parameter type. This takes
     * app.finance.confirm.MineFragment, not the imported app.download.ui.MineFragment that
     * visitMine takes. Example: visitInvoiceSignDetail(f) resolves to
     * injectMembers(app.finance.confirm.MineFragment), builds new ApplySignPresenter(), and calls
     * PresenterProviderInjector.injectPresenter(f, it).
     */
    @Override
    public void visitInvoiceSignDetail(app.finance.confirm.MineFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitEvaluate(EvaluateFragment instance) {
        injectMembers(instance);
    }

    /**
     * Requirement screens from here on follow the split described on the procurement order detail
     * overload. The visit method itself never chooses the presenter.
     */
    @Override
    public void visitProcurementOrderDetail(ProcurementOrderDetailFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitRequirementList(RequirementListFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitProcurementOrder(ProcurementOrderFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitReturnDetail(ReturnDetailFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitQuoteDetails(QuoteDetailsFragment instance) {
        injectMembers(instance);
    }

    /**
     * Takes the imported app.requirement.detail.RequirementDetailsFragment. The delivery package
     * class with the same simple name goes through visitDeliveryRequirementDetails.
     */
    @Override
    public void visitRequirementDetails(RequirementDetailsFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitReturnList(ReturnListFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitDeliveryPlanDetail(DeliveryPlanDetailFragment instance) {
        injectMembers(instance);
    }

    /**
     * The fully qualified app.delivery.dialog type is the only thing that tells this visit apart
     * from visitRequirementDetails. Both overloads still end up building a RequirementPresenter.
     */
    @Override
    public void visitDeliveryRequirementDetails(app.delivery.dialog.RequirementDetailsFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitDeliveryPlan(DeliveryPlanFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitRequirementPrice(RequirementPriceFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitSalesOrderDetail(SalesOrderDetailFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitDeliveryNoteDetail(DeliveryNoteDetailFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitDeliveryNote(DeliveryNoteFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitSalesOrder(SalesOrderFragment instance) {
        injectMembers(instance);
    }

    /**
     * The job screen dispatches to an overload that uses PresenterMembersInjector. Its sibling
     * screens from the evaluate package use the provider helper.
     */
    @Override
    public void visitJob(JobFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitProductInformation(ProductInformationFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitForgotPassword(ForgotPasswordFragment instance) {
        injectMembers(instance);
    }

    /**
     * Login dispatches to the overload that builds app.account.LoginPresenter, not the
     * app.upload.profile one that MineFragment gets.
     */
    @Override
    public void visitLogin(LoginFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitRegister(RegisterFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitMessageList(MessageListFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitOrderAccount(OrderAccountFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitIntegral(IntegralFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitUserInfo(UserInfoFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitAddressEdit(AddressEditFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitAddressList(AddressListFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitAddressNew(AddressNewFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitChangePassword(ChangePasswordFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitCompanyHome(CompanyHomeFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitUserHome(UserHomeFragment instance) {
        injectMembers(instance);
    }

    /**
     * The five security screens in this block all resolve to overloads that create a
     * VerifyPresenter.
     */
    @Override
    public void visitVerifyPhone(VerifyPhoneFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitBindMailbox(BindMailboxFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitBindPhone(BindPhoneFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitSafeSettings(SafeSettingsFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitVerifyMailbox(VerifyMailboxFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitSetting(SettingFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitDownload(DownloadFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitMessageSetting(MessageSettingFragment instance) {
        injectMembers(instance);
    }

    /**
     * Receives app.download.ui.MineFragment through the import. Passing the finance MineFragment
     * does not compile here; it is handled by visitInvoiceSignDetail.
     */
    @Override
    public void visitMine(MineFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitQrScan(QrScanFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitSearchList(SearchListFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitInviteSearch(InviteSearchFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitShareList(ShareListFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitCompanyContract(CompanyContractFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitCompanyAuth(CompanyAuthFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitSigningContract(SigningContractFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitPersonalContract(PersonalContractFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitPersonAuth(PersonAuthFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitVip(VipFragment instance) {
        injectMembers(instance);
    }

    /**
     * The one visit whose presenter is not created by a plain constructor. See the matching
     * injectMembers overload for the provider-then-initialize order.
     */
    @Override
    public void visitScheduleMeeting(ScheduleMeetingFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitHistoryConf(HistoryConfFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitInviteAccount(InviteAccountFragment instance) {
        injectMembers(instance);
    }

    /**
     * The method name leaves out the List suffix of ConfMemberListFragment. Only the parameter
     * type matters for dispatch.
     */
    @Override
    public void visitConfMember(ConfMemberListFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitDataConf(DataConfFragment instance) {
        injectMembers(instance);
    }

    @Override
    public void visitScheduleMeetingDetail(ScheduleMeetingDetailFragment instance) {
        injectMembers(instance);
    }

    /**
     * Most overloads follow one pattern: build the presenter with a no-argument constructor, pass
     * it with the fragment to one static helper, and return the same fragment so calls can be
     * chained. The three project file screens here each get their own FilePresenter through the
     * provider helper.
     */
    public final DownloadAttachmentsFragment injectMembers(DownloadAttachmentsFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new FilePresenter());
        return instance;
    }

    public final ProjectManagementDetailsFragment injectMembers(ProjectManagementDetailsFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new FilePresenter());
        return instance;
    }

    public final ProjectManagementFragment injectMembers(ProjectManagementFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new FilePresenter());
        return instance;
    }

    /**
     * The helper is fixed per fragment type here. Moving a screen from PresenterMembersInjector to
     * PresenterProviderInjector, or back, changes which class receives the presenter, even though
     * the presenter stays the same.
     */
    public final ConfManagerFragment injectMembers(ConfManagerFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, new ConfManagerPresenter());
        return instance;
    }

    public final ConfManagerVoiceFragment injectMembers(ConfManagerVoiceFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, new ConfManagerPresenter());
        return instance;
    }

    /**
     * Same SipAccountPresenter type as InviteSearchFragment, but a separate object for each
     * injection.
     */
    public final InviteMeetingAccountListFragment injectMembers(InviteMeetingAccountListFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, new SipAccountPresenter());
        return instance;
    }

    public final WelcomeFragment injectMembers(WelcomeFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, new LaunchPagePresenter());
        return instance;
    }

    /**
     * The contacts screen and the home screen both use the members helper, with ContactsPresenter
     * and HomePresenter respectively.
     */
    public final ContactsFragment injectMembers(ContactsFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, new ContactsPresenter());
        return instance;
    }

    public final HomeFragment injectMembers(HomeFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, new HomePresenter());
        return instance;
    }

    /**
     * ApplyStateListFragment and ApplyStatementDetailFragment both get the ApplyStatePresenter
     * type. Each injection constructs its own instance, so the list and detail screens never hold
     * the same object.
     */
    public final ApplyStateListFragment injectMembers(ApplyStateListFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new ApplyStatePresenter());
        return instance;
    }

    public final ApplyInvoiceSignListFragment injectMembers(ApplyInvoiceSignListFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new ApplySignPresenter());
        return instance;
    }

    /**
     * Receipt detail and the confirmation receipt screen share the ConfirmationReceiptPresenter
     * type, not an instance.
     */
    public final ReceiptDetailFragment injectMembers(ReceiptDetailFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new ConfirmationReceiptPresenter());
        return instance;
    }

    /**
     * The payout detail and payout screens each receive a new ApplyPayoutPresenter.
     */
    public final ApplyPayoutDetailFragment injectMembers(ApplyPayoutDetailFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new ApplyPayoutPresenter());
        return instance;
    }

    /**
     * The invoice detail and invoice list screens each receive a new ApplyInvoicePresenter.
     */
    public final ApplyInvoiceDetailFragment injectMembers(ApplyInvoiceDetailFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new ApplyInvoicePresenter());
        return instance;
    }

    public final ConfirmationReceiptFragment injectMembers(ConfirmationReceiptFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new ConfirmationReceiptPresenter());
        return instance;
    }

    public final ApplyPayoutFragment injectMembers(ApplyPayoutFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new ApplyPayoutPresenter());
        return instance;
    }

    public final PayableStatisticsFragment injectMembers(PayableStatisticsFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new PayableStatisticsPresenter());
        return instance;
    }

    public final ApplyInvoiceListFragment injectMembers(ApplyInvoiceListFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new ApplyInvoicePresenter());
        return instance;
    }

    public final ApplyStatementDetailFragment injectMembers(ApplyStatementDetailFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new ApplyStatePresenter());
        return instance;
    }

    /**
     * The receivable statistics screen is built with PayableStatisticsPresenter, the same type the
     * payable statistics overload uses.
     */
    public final ReceivableStatisticsFragment injectMembers(ReceivableStatisticsFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new PayableStatisticsPresenter());
        return instance;
    }

    /**
     * The finance MineFragment gets ApplySignPresenter, the same type as
     * ApplyInvoiceSignListFragment. The imported MineFragment overload further down uses a
     * different presenter and the members helper.
     */
    public final app.finance.confirm.MineFragment injectMembers(app.finance.confirm.MineFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new ApplySignPresenter());
        return instance;
    }

    /**
     * The evaluate screen gets an EvaluatePresenter from app.project.evaluate through the provider
     * helper.
     */
    public final EvaluateFragment injectMembers(EvaluateFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new EvaluatePresenter());
        return instance;
    }

    /**
     * RequirementPresenterImpl and RequirementPresenter are different classes. The procurement order,
     * sales order and product information screens get RequirementPresenterImpl. The requirement list,
     * quote, requirement details and requirement price screens get RequirementPresenter.
     */
    public final ProcurementOrderDetailFragment injectMembers(ProcurementOrderDetailFragment instance) {
        // Procurement order detail gets its own RequirementPresenterImpl through the provider
        // helper, as every requirement and delivery screen does.
        PresenterProviderInjector.injectPresenter(instance, new RequirementPresenterImpl());
        return instance;
    }

    public final RequirementListFragment injectMembers(RequirementListFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new RequirementPresenter());
        return instance;
    }

    public final ProcurementOrderFragment injectMembers(ProcurementOrderFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new RequirementPresenterImpl());
        return instance;
    }

    /**
     * The return detail and return list screens each get an ApplyReturnPresenter.
     */
    public final ReturnDetailFragment injectMembers(ReturnDetailFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new ApplyReturnPresenter());
        return instance;
    }

    public final QuoteDetailsFragment injectMembers(QuoteDetailsFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new RequirementPresenter());
        return instance;
    }

    public final RequirementDetailsFragment injectMembers(RequirementDetailsFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new RequirementPresenter());
        return instance;
    }

    public final ReturnListFragment injectMembers(ReturnListFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new ApplyReturnPresenter());
        return instance;
    }

    /**
     * The delivery plan detail and delivery plan screens each get a new DeliveryPlanPresenter.
     */
    public final DeliveryPlanDetailFragment injectMembers(DeliveryPlanDetailFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new DeliveryPlanPresenter());
        return instance;
    }

    /**
     * Overload for the app.delivery.dialog RequirementDetailsFragment. It needs the fully
     * qualified name because the simple name is already imported from app.requirement.detail.
     */
    public final app.delivery.dialog.RequirementDetailsFragment injectMembers(app.delivery.dialog.RequirementDetailsFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new RequirementPresenter());
        return instance;
    }

    public final DeliveryPlanFragment injectMembers(DeliveryPlanFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new DeliveryPlanPresenter());
        return instance;
    }

    public final RequirementPriceFragment injectMembers(RequirementPriceFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new RequirementPresenter());
        return instance;
    }

    /**
     * Sales order detail and sales order use RequirementPresenterImpl, like the procurement order
     * screens.
     */
    public final SalesOrderDetailFragment injectMembers(SalesOrderDetailFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new RequirementPresenterImpl());
        return instance;
    }

    /**
     * The delivery note detail and delivery note screens each get a DeliveryNotePresenter.
     */
    public final DeliveryNoteDetailFragment injectMembers(DeliveryNoteDetailFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new DeliveryNotePresenter());
        return instance;
    }

    public final DeliveryNoteFragment injectMembers(DeliveryNoteFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new DeliveryNotePresenter());
        return instance;
    }

    public final SalesOrderFragment injectMembers(SalesOrderFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new RequirementPresenterImpl());
        return instance;
    }

    /**
     * JobFragment is the only evaluate-package screen using PresenterMembersInjector, and it gets
     * RoleMenuPresenter. EvaluateFragment and ProductInformationFragment use the provider helper.
     */
    public final JobFragment injectMembers(JobFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, new RoleMenuPresenter());
        return instance;
    }

    public final ProductInformationFragment injectMembers(ProductInformationFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new RequirementPresenterImpl());
        return instance;
    }

    /**
     * The account screens mix helpers. Forgot password and register get verification presenters
     * through the provider helper, while login uses the members helper.
     */
    public final ForgotPasswordFragment injectMembers(ForgotPasswordFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new VerificationCodePresenter());
        return instance;
    }

    public final LoginFragment injectMembers(LoginFragment instance) {
        // This LoginPresenter is the imported app.account class. The app.upload.profile class with
        // the same simple name is written out in full in the MineFragment overload.
        PresenterMembersInjector.injectPresenter(instance, new LoginPresenter());
        return instance;
    }

    public final RegisterFragment injectMembers(RegisterFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new VerificationPresenter());
        return instance;
    }

    /**
     * The message list uses the provider helper. The order account screen below uses the members
     * helper with OrderAccountIMPresenter.
     */
    public final MessageListFragment injectMembers(MessageListFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new MessagePresenter());
        return instance;
    }

    public final OrderAccountFragment injectMembers(OrderAccountFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, new OrderAccountIMPresenter());
        return instance;
    }

    /**
     * The integral screen gets IntegralPresenter and the user info screen gets
     * UserUpdatePresenter, both from app.upload.profile.
     */
    public final IntegralFragment injectMembers(IntegralFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new IntegralPresenter());
        return instance;
    }

    public final UserInfoFragment injectMembers(UserInfoFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new UserUpdatePresenter());
        return instance;
    }

    /**
     * The edit, list and new address screens each get their own AddressPresenter. Data loaded by
     * one of these presenters is not reachable through the others.
     */
    public final AddressEditFragment injectMembers(AddressEditFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new AddressPresenter());
        return instance;
    }

    public final AddressListFragment injectMembers(AddressListFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new AddressPresenter());
        return instance;
    }

    public final AddressNewFragment injectMembers(AddressNewFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new AddressPresenter());
        return instance;
    }

    /**
     * Change password uses VerifyPresenter, the same type as the security screens that follow,
     * rather than a password-specific presenter.
     */
    public final ChangePasswordFragment injectMembers(ChangePasswordFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new VerifyPresenter());
        return instance;
    }

    /**
     * The company home and user home screens both get ProfilePresenter, each its own instance.
     */
    public final CompanyHomeFragment injectMembers(CompanyHomeFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new ProfilePresenter());
        return instance;
    }

    public final UserHomeFragment injectMembers(UserHomeFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new ProfilePresenter());
        return instance;
    }

    /**
     * All five security screens here, from verify phone to verify mailbox, use VerifyPresenter
     * through the provider helper.
     */
    public final VerifyPhoneFragment injectMembers(VerifyPhoneFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new VerifyPresenter());
        return instance;
    }

    public final BindMailboxFragment injectMembers(BindMailboxFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new VerifyPresenter());
        return instance;
    }

    public final BindPhoneFragment injectMembers(BindPhoneFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new VerifyPresenter());
        return instance;
    }

    public final SafeSettingsFragment injectMembers(SafeSettingsFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new VerifyPresenter());
        return instance;
    }

    public final VerifyMailboxFragment injectMembers(VerifyMailboxFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new VerifyPresenter());
        return instance;
    }

    /**
     * The settings, download and message setting screens get VersionPresenter,
     * FileDownloadPresenter and PushConfigPresenter, all through the provider helper.
     */
    public final SettingFragment injectMembers(SettingFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new VersionPresenter());
        return instance;
    }

    public final DownloadFragment injectMembers(DownloadFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new FileDownloadPresenter());
        return instance;
    }

    public final MessageSettingFragment injectMembers(MessageSettingFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new PushConfigPresenter());
        return instance;
    }

    /**
     * The fully qualified app.upload.profile.LoginPresenter avoids the clash with the imported
     * app.account.LoginPresenter. This overload also uses the members helper, unlike the finance
     * MineFragment overload.
     */
    public final MineFragment injectMembers(MineFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, new app.upload.profile.LoginPresenter());
        return instance;
    }

    /**
     * The scan screen gets a MeetingLoginPresenter through the members helper.
     */
    public final QrScanFragment injectMembers(QrScanFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, new MeetingLoginPresenter());
        return instance;
    }

    /**
     * The meeting search, invite search and share list screens all use the members helper, with
     * ImAccountListPresenter, SipAccountPresenter and ImAccountQueryPresenter.
     */
    public final SearchListFragment injectMembers(SearchListFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, new ImAccountListPresenter());
        return instance;
    }

    public final InviteSearchFragment injectMembers(InviteSearchFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, new SipAccountPresenter());
        return instance;
    }

    public final ShareListFragment injectMembers(ShareListFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, new ImAccountQueryPresenter());
        return instance;
    }

    /**
     * Company contract and company auth each get FileUploadPresenter. The personal contract and
     * person auth overloads below use TypedFileUploadPresenter instead.
     */
    public final CompanyContractFragment injectMembers(CompanyContractFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new FileUploadPresenter());
        return instance;
    }

    public final CompanyAuthFragment injectMembers(CompanyAuthFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new FileUploadPresenter());
        return instance;
    }

    /**
     * The signing contract screen gets LoginPresenterImpl from app.portal.presenter through the
     * provider helper.
     */
    public final SigningContractFragment injectMembers(SigningContractFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new LoginPresenterImpl());
        return instance;
    }

    public final PersonalContractFragment injectMembers(PersonalContractFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new TypedFileUploadPresenter());
        return instance;
    }

    public final PersonAuthFragment injectMembers(PersonAuthFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new TypedFileUploadPresenter());
        return instance;
    }

    /**
     * The VIP screen gets RolePresenterImpl from app.portal.presenter.
     */
    public final VipFragment injectMembers(VipFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new RolePresenterImpl());
        return instance;
    }

    public final ScheduleMeetingFragment injectMembers(ScheduleMeetingFragment instance) {
        // The argument is evaluated inside out. ConferencePresenterProvider.newPresenter()
        // supplies the presenter, prepare runs initPresenter on it, and only then does the
        // provider helper receive it. Moving the prepare call to after injection would hand the
        // fragment a presenter that has not been initialized yet.
        PresenterProviderInjector.injectPresenter(instance, prepare(ConferencePresenterProvider.newPresenter()));
        return instance;
    }

    /**
     * The history conference screen gets its meeting presenter through the provider helper with a
     * plain constructor. No prepare step applies here.
     */
    public final HistoryConfFragment injectMembers(HistoryConfFragment instance) {
        PresenterProviderInjector.injectPresenter(instance, new HuaweiMeetingPresenter());
        return instance;
    }

    public final InviteAccountFragment injectMembers(InviteAccountFragment instance) {
        // Fully qualified app.portal.presenter.MeetingPresenter, passed through the members
        // helper. The imported app.meeting.presenter.MeetingPresenter goes to
        // ScheduleMeetingDetailFragment instead.
        PresenterMembersInjector.injectPresenter(instance, new app.portal.presenter.MeetingPresenter());
        return instance;
    }

    /**
     * The conference member list and data conference screens both use the members helper, with
     * MemberListPresenter and DataConfPresenter.
     */
    public final ConfMemberListFragment injectMembers(ConfMemberListFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, new MemberListPresenter());
        return instance;
    }

    public final DataConfFragment injectMembers(DataConfFragment instance) {
        PresenterMembersInjector.injectPresenter(instance, new DataConfPresenter());
        return instance;
    }

    public final ScheduleMeetingDetailFragment injectMembers(ScheduleMeetingDetailFragment instance) {
        // The imported app.meeting.presenter.MeetingPresenter, built with new and passed through
        // the provider helper. It does not go through prepare, even though
        // ScheduleMeetingFragment's conference presenter does.
        PresenterProviderInjector.injectPresenter(instance, new MeetingPresenter());
        return instance;
    }

    /**
     * Builder holds no settings. It is only the way callers obtain a component.
     */
    public static final class Builder {
        /**
         * The return type is ViewVisitor, so code using builder().build() sees only the visit
         * methods, and reaches injectMembers or prepare only after casting to ComponentImpl.
         */
        public ViewVisitor build() {
            return new ComponentImpl(this);
        }
    }
}
