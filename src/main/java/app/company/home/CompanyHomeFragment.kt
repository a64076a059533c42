/*
 * Shows a company or personal home page for the account id passed in the arguments.
 * initEventAndData reads that id, sends two presenter requests, wires the member and intro toggles
 * and binds the member grid. The presenter answers through showPortalUser, which fills the header,
 * introduction and membership label, and showUserAccount, which fills the member list. The toggles
 * work on the fields filled by these callbacks: members, expandMembers, the two expand flags and
 * the two stored profile objects.
 */
package app.company.home

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.MvpFragment
import app.profile.ProfilePresenter
import app.user.view.UserInfoView
import com.torvatix.R
import com.torvatix.m.BaseVO
import com.torvatix.m.ReqHomePageCompanyVO
import com.torvatix.m.ReqUserAccountVO
import com.torvatix.m.my.PortalUserAccountProfileVo
import com.torvatix.m.my.PortalUserAccountVO
import com.torvatix.m.my.PortalUserCompanyVo
import com.torvatix.m.my.UserAccountVO
import com.torvatix.m.my.UserCardVo
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.update
import com.torvatix.v.fragment.video.adapter.MeetingItem

class CompanyHomeFragment : MvpFragment<ProfilePresenter>(), UserInfoView {

    /**
     * Filled from the "id" argument; while it is null, no requests are sent.
     */
    private var id: String? = null
    /**
     * True shows every member in the grid; false shows only the first five.
     */
    private var isMemberExpand=false
    /**
     * True shows the full introduction; false shows its first 300 characters.
     */
    private var isIntroExpand=false
    private var companyProfileVo: PortalUserCompanyVo? = null
    /**
     * Stays null for ENTERPRISE accounts, so the intro toggle then re-renders only the company
     * text.
     */
    private var profile:PortalUserAccountProfileVo? = null
    /**
     * Holds the copy handed to the grid when members has more than five entries, while members
     * keeps the full list.
     */
    private val expandMembers=ArrayList<MeetingItem>()
    private val members=ArrayList<MeetingItem>()

    override fun showResult(result: BaseVO, code: Int) {

    }

    override fun showPortalUser(t: PortalUserAccountVO) {
        companyProfileVo=t.portalUserCompanyVo
        profile=if (t.certification == "ENTERPRISE") null else t.portalUserAccountProfileVo
        //公司名称
        view!!.findViewById<TextView>(R.id.tv_company_name).text = t.companyName
        // Enterprise accounts read location, logo and introduction from the company object; all
        // other accounts read them from the account profile.
        if (t.certification == "ENTERPRISE") {
            view!!.findViewById<TextView>(R.id.tv_certification).text = "企业"
            view!!.findViewById<TextView>(R.id.tv_location).text =
                t.portalUserCompanyVo?.officeProvince + " " + t.portalUserCompanyVo?.officeCity
            view!!.findViewById<ImageView>(R.id.iv_logo).loadUrl("http://public-assets.oss.example/" + t.portalUserCompanyVo?.logo,
                    R.drawable.member_icon, null, false, false, true)
            val companyProfile = t.portalUserCompanyVo?.companyProfile
            if (companyProfile!=null){
                view!!.findViewById<TextView>(R.id.tv_introduction).text=Html.fromHtml(companyProfile)
                // When the rendered text runs past four lines, the toggle icon appears and the
                // text is cut to 300 characters, matching the collapsed state that isIntroExpand
                // starts in. A 500-character profile therefore first shows its first 300
                // characters.
                if (view!!.findViewById<TextView>(R.id.tv_introduction).lineCount>4){
                    view!!.findViewById<ImageView>(R.id.iv_retract).visibility=View.VISIBLE
                    view!!.findViewById<TextView>(R.id.tv_introduction).text=Html.fromHtml(companyProfile.take(300))
                }
            }
        } else {
            view!!.findViewById<TextView>(R.id.tv_certification).text = "个人"
            view!!.findViewById<TextView>(R.id.tv_location).text = t.portalUserAccountProfileVo?.city + " " + t.portalUserAccountProfileVo?.county
            view!!.findViewById<ImageView>(R.id.iv_logo).loadUrl("http://public-assets.oss.example/" + t.portalUserAccountProfileVo?.logo,
                    R.drawable.member_icon, null, false, false, true)
            val userProfile = t.portalUserAccountProfileVo?.profile
            if (userProfile!=null){
                view!!.findViewById<TextView>(R.id.tv_introduction).text=Html.fromHtml(userProfile)
                if (view!!.findViewById<TextView>(R.id.tv_introduction).lineCount>4){
                    view!!.findViewById<ImageView>(R.id.iv_retract).visibility=View.VISIBLE
                    view!!.findViewById<TextView>(R.id.tv_introduction).text=Html.fromHtml(userProfile.take(300))
                }
            }

        }
        // A placeholder fills the introduction when neither branch set any text, for example when
        // the profile is null.
        if (view!!.findViewById<TextView>(R.id.tv_introduction).text==null || view!!.findViewById<TextView>(R.id.tv_introduction).text.toString().equals("") ){
            view!!.findViewById<TextView>(R.id.tv_introduction).text = "暂无简介"
        }
        // Maps the membership code to a display label. A null or unrecognised code leaves tv_level
        // as it was.
        if (t.vip != null) {
            var vipName: String? = null
            if (t.vip == "V1") {
                vipName = "普通会员"
            } else if (t.vip == "V2") {
                vipName = "黄金会员"
            } else if (t.vip == "V3") {
                vipName = "铂金会员"
            } else if (t.vip == "REGISTER") {
                vipName = "注册会员"
            } else if (t.vip == "REALNAME") {
                vipName = "认证会员"
            }
            if (vipName != null) {
                view!!.findViewById<TextView>(R.id.tv_level).text = vipName
            }
        }
    }

    override fun showUserAccount(t: UserAccountVO) {
        // Clearing first means a repeated response replaces the list instead of appending to it.
        members.clear()
        val list = t.list
        if (list!=null){
            // The title count comes from the response list. When the list is null, the title is
            // left unchanged and members stays empty.
            view!!.findViewById<TextView>(R.id.tv_member_title).text = "公司成员" + "(" +list.size  + ")"
            members.addAll(list)
        }
        // With 8 members, the "more" button appears and updateMemberList shows the first 5,
        // because isMemberExpand is still false. With 5 or fewer members, the whole list goes
        // straight to the grid.
        if (members.size>5){
            view!!.findViewById<TextView>(R.id.tv_more_member).visibility=View.VISIBLE
            updateMemberList()
        }else{
            view!!.findViewById<RecyclerView>(R.id.recyclerView1_include).update(members)
        }
    }

    override fun showUserCard(t: UserCardVo) {

    }

    override fun showAvatarUrl(description: String) {
    }

    companion object {
        /**
         * Arguments are attached only for a non-null id, so a null id produces a page that loads
         * nothing.
         */
        fun newInstance(id: String?): CompanyHomeFragment {
            val companyHomeFragment=CompanyHomeFragment()
            if (id != null) {
                val bundle=Bundle()
                bundle.putString("id",id)
                companyHomeFragment.arguments=bundle
            }
            return companyHomeFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_page_company_layout
    }

    override fun initEventAndData() {
        view!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(BackClickListener(this))
        arguments?.let { id=it.getString("id") }
        // The property is copied into a local val so it can be smart-cast to non-null.
        val id = this.id
        if (id != null) {
            val pageCompanyVO= ReqHomePageCompanyVO(id)
            presenter.loadPortalAccount(pageCompanyVO)
            val userAccountVO=ReqUserAccountVO(id)
            presenter.loadUserAccount(userAccountVO)
        }
        // Each tap flips the member flag and rebuilds the visible list and the button label.
        view!!.findViewById<TextView>(R.id.tv_more_member).setOnClickNoDoubleListener {
            isMemberExpand=!isMemberExpand
            updateMemberList()
        }
        //收起简介
        view!!.findViewById<ImageView>(R.id.iv_retract).setOnClickNoDoubleListener {
            // Each tap flips the intro flag. Expanded shows the full text with the retract icon;
            // collapsed shows 300 characters with the retract_down icon.
            isIntroExpand=!isIntroExpand
            val companyProfile = getCompanyProfile()?.companyProfile
            if (companyProfile!=null){
                val profile=if (isIntroExpand) companyProfile else {view!!.findViewById<ImageView>(R.id.iv_retract).setImageResource(R.drawable.retract_down);companyProfile.take(300)}
                if (isIntroExpand){
                    view!!.findViewById<ImageView>(R.id.iv_retract).setImageResource(R.drawable.retract)
                }
                view!!.findViewById<TextView>(R.id.tv_introduction).text=Html.fromHtml(profile)
            }
            // For personal accounts both blocks can run, and this block writes the text last.
            val userProfile = getProfile()?.profile
            if (userProfile!=null){
                val profile=if (isIntroExpand) userProfile else {view!!.findViewById<ImageView>(R.id.iv_retract).setImageResource(R.drawable.retract_down);userProfile.take(300)}
                if (isIntroExpand){
                    view!!.findViewById<ImageView>(R.id.iv_retract).setImageResource(R.drawable.retract)
                }
                view!!.findViewById<TextView>(R.id.tv_introduction).text=Html.fromHtml(profile)
            }
        }
        // Binds the grid to members in 5 columns. Each cell loads the member icon and name, and a
        // tap opens that member's page with hyphens stripped from the id, so "a-b-c" becomes
        // "abc".
        view!!.findViewById<RecyclerView>(R.id.recyclerView1_include)
                .bind(members,R.layout.schedule_member_item){ item, _ ->
                    findViewById<ImageView>(R.id.iv_icon).loadUrl(item.icon,R.drawable.member_icon, null, false, false, true)
                    findViewById<TextView>(R.id.tv_name).text=item.userName
                    findViewById<RelativeLayout>(R.id.rl_item).setOnClickNoDoubleListener {
                        val userHomeFragment=UserHomeFragment.newInstance(item.id.replace("-",""))
                        start(userHomeFragment)
                    }
                }.layoutManager(GridLayoutManager(activity, 5))
    }

    /**
     * 更新公司成员列表
     */
    private fun updateMemberList() {
        view!!.findViewById<TextView>(R.id.tv_more_member).text= if (isMemberExpand) "收起" else "查看更多"
        // Expanded copies all members; collapsed copies the first five.
        if (isMemberExpand){
            expandMembers.clear()
            expandMembers.addAll(members)
        }else{
            expandMembers.clear()
            // subList(0,5) needs at least five members. This path is reached only from
            // showUserAccount with more than five members, or from the "more" button, which
            // becomes visible only in that case.
            expandMembers.addAll(members.subList(0,5))
        }
        view!!.findViewById<RecyclerView>(R.id.recyclerView1_include).update(expandMembers)
    }

    /**
     * The intro toggle reads the stored profiles through these accessors.
     */
    private fun getProfile():PortalUserAccountProfileVo?{
        return profile
    }

    private fun getCompanyProfile():PortalUserCompanyVo?{
        return companyProfileVo
    }
    /**
     * Request errors are shown to the user only as a toast message.
     */
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }


}
