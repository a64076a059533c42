/*
 * Shows the phone's contacts in an indexed list and marks those that match registered users.
 * loadContactsList reads the contacts on a computation thread through ContactsLoadObservable and
 * ContactsLoadObserver. queryContacts sends phoneNumbers to be matched, and ContactsLoadCallback
 * handles the reply. Each row offers one of two actions: add a matched user with saveRelation, or
 * invite a plain contact by SMS. contactsList is the one list shared by the adapter and the sticky
 * header decoration, so both read the same data after any change.
 */
package com.torvatix.v.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvatix.R
import com.torvatix.m.ContactsTorvatixVO
import com.torvatix.m.contacts.ReqsavePortalUserRelationVO
import com.torvatix.sjoem.FastListAdapter
import com.torvatix.sjoem.bind
import com.torvatix.sjoem.contacts.ContactsVO
import com.torvatix.sjoem.indexlib.IndexBar.widget.IndexBar
import com.torvatix.sjoem.indexlib.suspension.SuspensionDecoration
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.ui.ids.ViewIds
import app.base.BaseActivity
import app.share.ShareHelper
import app.util.ActivityLauncher
import app.meeting.ui.ContactsCloseClickListener
import app.meeting.ui.ContactsInviteCallback
import app.meeting.ui.ContactsLoadCallback
import app.meeting.ui.ContactsLoadObservable
import app.meeting.ui.ContactsLoadObserver
import app.meeting.ui.ContactsRefreshListener
import app.remote.api.RetrofitFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ContactsActivity : BaseActivity() {

    /**
     * Created in initView from the RecyclerView bind call, so it must not be touched before
     * initView runs.
     */
    lateinit var adapter : FastListAdapter<ContactsTorvatixVO>
    /**
     * The same instance is handed to both SuspensionDecoration and the adapter, so it must be
     * mutated in place rather than replaced.
     */
    var contactsList = ArrayList<ContactsTorvatixVO>()
    var phoneContacts = ArrayList<ContactsVO>() //联系人集合
    var contactMap = HashMap<String, ContactsVO>()
    /**
     * Request body for queryContacts; it must be filled before that call is made.
     */
    var phoneNumbers = ArrayList<String>()
    val sectionSymbol = "↑"
    // registered contacts not yet added; ContactsLoadCallback counts them, each add lowers it
    var unavailableCount = 0
    private var selectedPosition = 0
    private lateinit var mDecoration: SuspensionDecoration

    /**
     * Every exit, including the toolbar close, returns result code 100 with an empty Intent to the
     * caller that launched this screen with a request code.
     */
    override fun finish() {
        val intent = Intent()
        setResult(100, intent)
        super.finish()
    }


    companion object {
        fun start(from: Fragment, requestCode: Int) {
            // Launched from a Fragment with a request code so that fragment gets the result set in
            // finish.
            ActivityLauncher.start(from, ContactsActivity::class.java, requestCode, null)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_contacts
    }

    override fun initView() {
        setImmersionBarColor()
        findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener(ContactsCloseClickListener(this))
        findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).setOnRefreshListener(ContactsRefreshListener(this))

        mDecoration = SuspensionDecoration(this, contactsList)
        val mLayoutManager = LinearLayoutManager(this)
        // The index bar and the RecyclerView share mLayoutManager, so tapping a letter can scroll
        // the list.
        findViewById<IndexBar>(ViewIds.indexBar).setmPressedShowTextView(findViewById(ViewIds.tvSideBarHint)) //设置HintTextView
                .setNeedRealIndex(true) //设置需要真实的索引
                .setmLayoutManager(mLayoutManager) //设置RecyclerView的LayoutManager
        adapter = findViewById<RecyclerView>(ViewIds.recyclerView)
                .bind(contactsList, R.layout.adapter_contacts) { item, position ->
                    if (item.isTop()) {
                        findViewById<ImageView>(ViewIds.iv_icon).visibility = View.VISIBLE
                        findViewById<TextView>(ViewIds.tv_torvatix_name).visibility = View.VISIBLE
                        findViewById<TextView>(ViewIds.tv_describe).visibility = View.VISIBLE
                        findViewById<TextView>(ViewIds.tv_name).visibility = View.GONE

                        findViewById<ImageView>(ViewIds.iv_icon).loadUrl("http://assets.example/" + item.getIcon(), R.drawable.my_man, circleCrop = true)
                        findViewById<TextView>(ViewIds.tv_torvatix_name).text = item.getUserName()
                        findViewById<TextView>(ViewIds.tv_describe).text = "手机联系人：" + item.getName()
                        // An available user shows the confirmed label. Otherwise the add button
                        // calls saveRelation with this row's position.
                        if (item.isAvailable()) {
                            findViewById<TextView>(ViewIds.tv_sure).visibility = View.VISIBLE
                            findViewById<TextView>(ViewIds.tv_add).visibility = View.GONE
                        } else {
                            findViewById<TextView>(ViewIds.tv_add).visibility = View.VISIBLE
                            findViewById<TextView>(ViewIds.tv_add).text = "添加"
                            findViewById<TextView>(ViewIds.tv_add).setOnClickNoDoubleListener {
                                saveRelation(item.getUserId(), position)
                            }
                        }
                    } else {
                        findViewById<ImageView>(ViewIds.iv_icon).visibility = View.GONE
                        findViewById<TextView>(ViewIds.tv_torvatix_name).visibility = View.GONE
                        findViewById<TextView>(ViewIds.tv_describe).visibility = View.GONE
                        findViewById<TextView>(ViewIds.tv_name).visibility = View.VISIBLE
                        findViewById<TextView>(ViewIds.tv_name).text = item.getName()
                        findViewById<TextView>(ViewIds.tv_sure).visibility = View.GONE
                        findViewById<TextView>(ViewIds.tv_add).visibility = View.VISIBLE
                        findViewById<TextView>(ViewIds.tv_add).text = "邀请"
                        findViewById<TextView>(ViewIds.tv_add).setOnClickNoDoubleListener {
                            ShareHelper.sendSms(this@ContactsActivity, "我想你分享【MeetApp】这个APP，有很多功能，等你来体验 https://www.meetapp.example/h5/#/", item.getPhone())
                        }
                    }
                }.layoutManager(mLayoutManager)
        findViewById<RecyclerView>(ViewIds.recyclerView).addItemDecoration(mDecoration)
        loadContactsList()
    }

    /**
     * Saves a relation to userId. The fixed "3" is passed as given. ContactsInviteCallback
     * receives the position so the result can be tied to the tapped row.
     */
    private fun saveRelation(userId: String, position: Int) {
        addSubscription(RetrofitFactory.api.savePortalUserRelation(ReqsavePortalUserRelationVO(userId, "3"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ContactsInviteCallback(this, position)))
    }

    /**
     * Runs the network call on the io scheduler and delivers the result on the main thread, where
     * views can be updated.
     */
    fun queryContacts() {
        addSubscription(RetrofitFactory.api.addressBookMatching(phoneNumbers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ContactsLoadCallback(this)))
    }

    /**
     * The loading dialog is shown before the contact read starts. The work runs on the computation
     * scheduler, and the result comes back on the main thread to ContactsLoadObserver.
     */
    fun loadContactsList() {
        showLoadingDialog()
        addSubscription(Observable.create(ContactsLoadObservable(this))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ContactsLoadObserver(this)))
    }
}
