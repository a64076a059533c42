/*
 * Keeps an in-memory cache of IM contacts, friends, contact groups, chat groups and conversations,
 * and sends IM requests to the native SDK as JSON. Each request method wraps its argument in a
 * request object, encodes it with the Gson instance from AdaptJsonInterface, passes the string to
 * callJniCMD and decodes the reply, where a result of 0 means success. On success, several methods
 * copy the change into the cached lists. getContactAndChatGroups either rebuilds the caches or
 * merges changes item by item, depending on the sync flag in the reply. The lists are public
 * shared state reached through the getObject singleton and may be null, so each add method
 * recreates a missing list and each lookup returns null on one.
 */
package com.huawei.ecterminalsdk.models.im;

import com.huawei.ecterminalsdk.TsdkCommonResponse;
import com.huawei.ecterminalsdk.base.TsdkAddChatGroup;
import com.huawei.ecterminalsdk.base.TsdkAddContactGroup;
import com.huawei.ecterminalsdk.base.TsdkAddContactGroupReqParam;
import com.huawei.ecterminalsdk.base.TsdkChatGroupInfo;
import com.huawei.ecterminalsdk.base.TsdkChatGroupQueryParam;
import com.huawei.ecterminalsdk.base.TsdkChatGroupQueryResult;
import com.huawei.ecterminalsdk.base.TsdkChatGroupType;
import com.huawei.ecterminalsdk.base.TsdkContactAndChatGroupsInfo;
import com.huawei.ecterminalsdk.base.TsdkContactGroupBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkContactGroupDetailInfo;
import com.huawei.ecterminalsdk.base.TsdkContactGroupOrder;
import com.huawei.ecterminalsdk.base.TsdkDelChatGroup;
import com.huawei.ecterminalsdk.base.TsdkDelContactGroup;
import com.huawei.ecterminalsdk.base.TsdkDetectUserStatus;
import com.huawei.ecterminalsdk.base.TsdkGetChatGroupDetail;
import com.huawei.ecterminalsdk.base.TsdkGetContactAndChatGroups;
import com.huawei.ecterminalsdk.base.TsdkGetContactAndChatGroupsReqParam;
import com.huawei.ecterminalsdk.base.TsdkGetUserInfo;
import com.huawei.ecterminalsdk.base.TsdkImErrId;
import com.huawei.ecterminalsdk.base.TsdkImUserBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkImUserInfo;
import com.huawei.ecterminalsdk.base.TsdkImUserStatusDetectParam;
import com.huawei.ecterminalsdk.base.TsdkImUserStatusInfo;
import com.huawei.ecterminalsdk.base.TsdkModifyContactGroup;
import com.huawei.ecterminalsdk.base.TsdkQueryChatGroups;
import com.huawei.ecterminalsdk.base.TsdkSelfDefContactInfo;
import com.huawei.ecterminalsdk.base.TsdkSetPersonalStatus;
import com.huawei.ecterminalsdk.base.TsdkSetUserInfo;
import com.huawei.ecterminalsdk.base.TsdkUpdateContactGroupOrder;
import com.huawei.ecterminalsdk.models.AdaptJsonInterface;
import com.huawei.ecterminalsdk.models.common.util.TsdkLogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton holder of the IM caches plus a thin wrapper over the native command channel; apart
 * from getObject nothing here is synchronized, so the lists are plain ArrayLists touched directly
 * by whichever thread calls in.
 */
public class TsdkImManager
{
    /**
     * Log tag passed to every TsdkLogUtil call in this class.
     */
    public static final String TAG = TsdkImManager.class.getSimpleName();
    /**
     * Supplies both the Gson instance that encodes requests and decodes replies and the service
     * whose callJniCMD carries the JSON to the native layer; it is fetched once, when the manager
     * is built.
     */
    public AdaptJsonInterface jsonIf = AdaptJsonInterface.getIns();
    /**
     * Cached self-defined contacts; addContactToList refuses a second entry with the same
     * contactId.
     */
    public List<TsdkSelfDefContactInfo> contactList = new ArrayList<>();
    /**
     * Cached friends; addFriendToList refuses a duplicate contactId, and lookups also search by
     * staffId and staffAccount.
     */
    public List<TsdkImUserInfo> friendList = new ArrayList<>();
    /**
     * Cached contact groups, kept unique by their numeric groupId through addContactGroupToList.
     */
    public List<TsdkContactGroup> contactGroupList = new ArrayList<>();
    /**
     * Cached chat groups, kept unique by the String groupId held in each group's
     * TsdkChatGroupInfo.
     */
    public List<TsdkChatGroup> chatGroupList = new ArrayList<>();
    /**
     * Only reached through its getter and setter in this class; no method here fills it.
     */
    public List<TsdkChatConversation> conversationList = new ArrayList<>();
    /**
     * Shared instance, set by getObject on its first call.
     */
    public static TsdkImManager object;

    /**
     * Creates the instance on the first call and returns the same one afterwards; the method is
     * synchronized on the class, so two threads calling at once cannot both see null and build two
     * managers.
     */
    public synchronized static TsdkImManager getObject()
    {
        if (object == null)
        {
            object = new TsdkImManager();
        }
        return object;
    }
    
    /**
     * Returns the live cached list, not a copy, so changes the caller makes appear in the cache;
     * the result may be null after setContactGroupList(null).
     */
    public List<TsdkContactGroup> getContactGroupList()
    {
        return contactGroupList;
    }

    /**
     * Stores the caller's list by reference; if null is set, lookups return null and the next
     * addContactGroupToList starts a fresh list.
     */
    public void setContactGroupList(List<TsdkContactGroup> contactGroupList)
    {
        this.contactGroupList = contactGroupList;
    }

    public List<TsdkSelfDefContactInfo> getContactList()
    {
        return contactList;
    }
    /**
     * Keeps the caller's list itself; getContactAndChatGroups uses this on a full sync to install
     * the contact list from the reply.
     */
    public void setContactList(List<TsdkSelfDefContactInfo> contactList)
    {
        this.contactList = contactList;
    }
    public List<TsdkImUserInfo> getFriendList()
    {
        return friendList;
    }
    /**
     * Keeps the caller's list itself; a full sync in getContactAndChatGroups installs the reply's
     * friend list through here.
     */
    public void setFriendList(List<TsdkImUserInfo> friendList)
    {
        this.friendList = friendList;
    }

    public List<TsdkChatGroup> getChatGroupList()
    {
        return chatGroupList;
    }

    public void setChatGroupList(List<TsdkChatGroup> chatGroupList)
    {
        this.chatGroupList = chatGroupList;
    }
    
    public List<TsdkChatConversation> getConversationList()
    {
        return conversationList;
    }

    public void setConversationList(List<TsdkChatConversation> conversationList)
    {
        this.conversationList = conversationList;
    }

    /**
     * Adds a group unless it is null or a group with the same groupId is already cached. The
     * duplicate check can run before the list is known to exist because getContactGroupByGroupId
     * returns null for a null list.
     */
    public void addContactGroupToList(TsdkContactGroup contactGroup)
    {
        if (null == contactGroup)
        {
            return;
        }
        
        if (null != getContactGroupByGroupId(contactGroup.getGroupId()))
        {
            return;
        }
        
        // The list may have been set to null through the setter, so it is recreated before the
        // add.
        if (null == contactGroupList)
        {
            contactGroupList = new ArrayList<TsdkContactGroup>();
        }
        
        contactGroupList.add(contactGroup);
    }
    
    /**
     * Adds a contact unless it is null or one with the same contactId is cached; the first entry
     * for an id wins and later ones are ignored.
     */
    public void addContactToList(TsdkSelfDefContactInfo contact)
    {
        if (null == contact)
        {
            return;
        }

        if (null != getSelfDefContactByContactId(contact.getContactId()))
        {
            return;
        }

        if (null == contactList)
        {
            contactList = new ArrayList<TsdkSelfDefContactInfo>();
        }

        contactList.add(contact);
    }

    /**
     * Linear scan that skips null entries and returns the first contact whose contactId matches,
     * or null when none does or the list is missing.
     */
    public TsdkSelfDefContactInfo getSelfDefContactByContactId(long contactId)
    {
        if (null == contactList)
        {
            return null;
        }
        
        for (TsdkSelfDefContactInfo contact : contactList)
        {
            if (null == contact)
            {
                continue;
            }
            
            if (contact.getContactId() == contactId)
            {
                return contact;
            }
        }
        return null;
    }
    
    /**
     * Linear scan over the cached groups, skipping nulls; the first group with the given numeric
     * id is returned, otherwise null.
     */
    public TsdkContactGroup getContactGroupByGroupId(long groupId)
    {
        if (null == contactGroupList)
        {
            return null;
        }
        
        for (TsdkContactGroup contactGroup : contactGroupList)
        {
            if (null == contactGroup)
            {
                continue;
            }
            
            if (contactGroup.getGroupId() == groupId)
            {
                return contactGroup;
            }
        }
        return null;
    }
    
    /**
     * Duplicates are judged by contactId only, so two friends with different contactIds but the
     * same staffId are both kept.
     */
    public void addFriendToList(TsdkImUserInfo friend)
    {
        if (null == friend)
        {
            return;
        }

        if (null != getFriendByContactId(friend.getContactId()))
        {
            return;
        }

        if (null == friendList)
        {
            friendList = new ArrayList<TsdkImUserInfo>();
        }

        friendList.add(friend);
    }
    
    /**
     * Removal goes through List.remove, which drops the first element equal to the argument under
     * the element type's equals; the argument is used exactly as passed, with no lookup by id.
     */
    public void removeContactGroupFromList(TsdkContactGroup contactGroup)
    {
        if (null == contactGroup)
        {
            return;
        }

        if (null == contactGroupList)
        {
            return;
        }

        contactGroupList.remove(contactGroup);
    }
    
    /**
     * Same equals-based removal as the other remove methods; a null friend or missing list leaves
     * the cache unchanged.
     */
    public void removeFriendFromList(TsdkImUserInfo friend)
    {
        if (null == friend)
        {
            return;
        }

        if (null == friendList)
        {
            return;
        }

        friendList.remove(friend);
    }

    public void removeContactFromList(TsdkSelfDefContactInfo contact)
    {
        if (null == contact)
        {
            return;
        }

        if (null == contactList)
        {
            return;
        }

        contactList.remove(contact);
    }
    
    /**
     * A chat group is only cached if it carries a TsdkChatGroupInfo, because its id for the
     * duplicate check is read from that info; groups without one are dropped silently.
     */
    public void addChatGroupToList(TsdkChatGroup chatGroup)
    {
        if (null == chatGroup)
        {
            return;
        }
        
        if (null == chatGroup.getChatGroupInfo())
        {
            return;
        }
        
        if (null != getChatGroupByGroupId(chatGroup.getChatGroupInfo().getGroupId()))
        {
            return;
        }
        
        if (null == chatGroupList)
        {
            chatGroupList = new ArrayList<TsdkChatGroup>();
        }
        
        chatGroupList.add(chatGroup);
    }
    
    public void removeChatGroupFromList(TsdkChatGroup chatGroup)
    {
        if (null == chatGroup)
        {
            return;
        }

        if (null == chatGroupList)
        {
            return;
        }

        chatGroupList.remove(chatGroup);
    }
    
    /**
     * Ids are Strings compared with equals; groups with no info or a null id are skipped. A null
     * groupId argument matches nothing, since equals(null) is false, so the method returns null.
     */
    public TsdkChatGroup getChatGroupByGroupId(String groupId)
    {
        if (null == chatGroupList)
        {
            return null;
        }
        
        for (TsdkChatGroup chatGroup : chatGroupList)
        {
            if (null == chatGroup)
            {
                continue;
            }
            
            TsdkChatGroupInfo groupInfo = chatGroup.getChatGroupInfo();
            
            if (null == groupInfo)
            {
                continue;
            }
            
            if (null == groupInfo.getGroupId())
            {
                continue;
            }
            
            if (groupInfo.getGroupId().equals(groupId))
            {
                return chatGroup;
            }
        }
        return null;
    }
    
    /**
     * Linear scan returning the first friend with the given contactId, or null.
     */
    public TsdkImUserInfo getFriendByContactId(long contactId)
    {
        if (null == friendList)
        {
            return null;
        }
        
        for (TsdkImUserInfo friend : friendList)
        {
            if (null == friend)
            {
                continue;
            }
            
            if (friend.getContactId() == contactId)
            {
                return friend;
            }
        }
        return null;
    }
    
    /**
     * First friend whose staffId matches; updateFriendList relies on this to resolve entries that
     * arrive with contactId 0.
     */
    public TsdkImUserInfo getFriendByStaffId(long staffId)
    {
        if (null == friendList)
        {
            return null;
        }
        
        for (TsdkImUserInfo friend : friendList)
        {
            if (null == friend)
            {
                continue;
            }
            
            if (friend.getStaffId() == staffId)
            {
                return friend;
            }
        }
        return null;
    }
    
    /**
     * Compares from the argument's side, so a friend with a null staffAccount never throws here.
     */
    public TsdkImUserInfo getFriendByStaffAccount(String staffAccount)
    {
        if (null == friendList)
        {
            return null;
        }
        
        for (TsdkImUserInfo friend : friendList)
        {
            if (null == friend)
            {
                continue;
            }
            
            // A null account can never match, so each pass skips and the method ends with null.
            if (null == staffAccount)
            {
                continue;
            }
            
            if (staffAccount.equals(friend.getStaffAccount()))
            {
                return friend;
            }
        }
        return null;
    }
    
    /**
     **************************************************************************
     * <br>功能描述: 获取个人名片
     * <br>函数名称:
     * <p>输入参数: 输入参数: account-用户账号<p>
     * <p>输出参数: null<p>
     * 输出参数:
     * <br>返回语义: TsdkImUserInfo
     * <br>异常信息: null
     * <br>函数约束: null
     * <br>注意事项: null
     **************************************************************************
     */
    public TsdkImUserInfo getUserInfo(String account)
    {
        TsdkLogUtil.i(TAG, "getUserInfo");
        
        // Every native call below follows this shape: build the request object, encode it to JSON,
        // send it through callJniCMD and decode the reply into the matching Response type.
        TsdkGetUserInfo info = new TsdkGetUserInfo(account);
        String param = jsonIf.getIfGson().toJson(info);
        String resp = jsonIf.getIfService().callJniCMD(param);
        
        TsdkGetUserInfo.Response getUserInfo = jsonIf.getIfGson().fromJson(resp,
            TsdkGetUserInfo.Response.class);
        
        // Any non-zero result is logged and turned into null, so callers only learn that the call
        // failed, not which code it returned.
        if (getUserInfo.result != 0)
        {
            TsdkLogUtil.e(TAG, "getUserInfo failed. result = " + getUserInfo.result);
            return null;
        }
        return getUserInfo.param.userInfo;
    }
    
    /**
     **************************************************************************
     * <br>功能描述: 设置个人名片
     * <br>函数名称:
     * <p>输入参数: 输入参数: userInfo-个人名片<p>
     * <p>输出参数: null<p>
     * 输出参数:
     * <br>返回语义: 0表示成功，非0表示失败；@see TsdkCommonResponse
     * <br>异常信息: null
     * <br>函数约束: null
     * <br>注意事项: null
     **************************************************************************
     */
    public int setUserInfo(TsdkImUserInfo userInfo)
    {
        TsdkLogUtil.i(TAG, "setUserInfo.");
   
        // Only forwards the card to the native layer; no cached list is touched, and the raw
        // result code is returned.
        TsdkSetUserInfo info = new TsdkSetUserInfo(userInfo);
        String param = jsonIf.getIfGson().toJson(info);
        String resp = jsonIf.getIfService().callJniCMD(param);
        
        TsdkCommonResponse setUserInfo = jsonIf.getIfGson().fromJson(resp,
            TsdkCommonResponse.class);
        
        if (setUserInfo.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "setUserInfo failed. result = " + setUserInfo.getResult());
        }
        
        return setUserInfo.getResult();
    }
    
    /**
     **************************************************************************
     * <br>功能描述: 设置个人状态
     * <br>函数名称:
     * <p>输入参数: 输入参数: userStatusInfo-个人状态<p>
     * <p>输出参数: null<p>
     * 输出参数:
     * <br>返回语义: 0表示成功，非0表示失败；@see TsdkCommonResponse
     * <br>异常信息: null
     * <br>函数约束: null
     * <br>注意事项: null
     **************************************************************************
     */
    public int setPersonalStatus(TsdkImUserStatusInfo userStatusInfo)
    {
        TsdkLogUtil.i(TAG, "setPersonalStatus.");
   
        // The status is only sent; nothing in the local caches records it.
        TsdkSetPersonalStatus info = new TsdkSetPersonalStatus(userStatusInfo);
        String param = jsonIf.getIfGson().toJson(info);
        String resp = jsonIf.getIfService().callJniCMD(param);
        
        TsdkCommonResponse setPersonalStatus = jsonIf.getIfGson().fromJson(resp,
            TsdkCommonResponse.class);
        
        if (setPersonalStatus.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "setPersonalStatus failed. result = " 
        + setPersonalStatus.getResult());
        }
        
        return setPersonalStatus.getResult();
    }
    
    /**
     **************************************************************************
     * <br>功能描述: 添加聊天群组
     * <br>函数名称:
     * <p>输入参数: 输入参数: groupInfo-群组信息<p>
     * <p>输出参数: null<p>
     * 输出参数:
     * <br>返回语义: 群组ID
     * <br>异常信息: null
     * <br>函数约束: null
     * <br>注意事项: null
     **************************************************************************
     */
    public String addChatGroup(TsdkChatGroupInfo groupInfo)
    {
        TsdkLogUtil.i(TAG, "addChatGroup");
        
        TsdkAddChatGroup info = new TsdkAddChatGroup(groupInfo);
        String param = jsonIf.getIfGson().toJson(info);
        String resp = jsonIf.getIfService().callJniCMD(param);
        
        TsdkAddChatGroup.Response addChatGroup = jsonIf.getIfGson().fromJson(resp,
            TsdkAddChatGroup.Response.class);
        
        // On failure the method returns null and the chat group cache is left as it was.
        if (addChatGroup.result != 0)
        {
            TsdkLogUtil.e(TAG, "addChatGroup failed. result = " + addChatGroup.result);
            return null;
        }
        
        // The group id comes from the native reply; it is written into the caller's groupInfo, and
        // the new wrapper is cached through addChatGroupToList, which skips it if a group with
        // that id is already present.
        String groupId = addChatGroup.param.groupId;
        TsdkChatGroup chatGroup = new TsdkChatGroup(groupInfo);
        groupInfo.setGroupId(groupId);
        addChatGroupToList(chatGroup);
        
        return groupId;
    }
    
    /**
     **************************************************************************
     * <br>功能描述: 更新聊天群组列表
     * <br>函数名称:
     * <p>输入参数: 输入参数: chatGroupList1-群组列表<p>
     * <p>输出参数: null<p>
     * 输出参数:
     * <br>返回语义: null
     * <br>异常信息: null
     * <br>函数约束: null
     * <br>注意事项: null
     **************************************************************************
     */
    public void updateChatGroupList(List<TsdkChatGroup> chatGroupList1)
    {
        // Merges a chat group delta: each entry with isInvalid 0 refreshes or adds the cached
        // group, and any other value removes it. Null entries and entries without info are
        // skipped.
        if (null == chatGroupList1)
        {
            return;
        }
        
        for (TsdkChatGroup chatGroup : chatGroupList1)
        {
            if (null == chatGroup)
            {
                continue;
            }
            
            TsdkChatGroupInfo chatGroupInfo = chatGroup.getChatGroupInfo();
            
            if (null == chatGroupInfo)
            {
                continue;
            }
            //有效状态
            if (0 == chatGroupInfo.getIsInvalid())
            {
                // An existing group keeps its wrapper object and only its info is swapped, so
                // references held elsewhere to that wrapper see the new data.
                TsdkChatGroup localChatGroup =
                    this.getChatGroupByGroupId(chatGroupInfo.getGroupId());
                
                if (null != localChatGroup)
                {
                    localChatGroup.setChatGroupInfo(chatGroupInfo);
                }
                else
                {
                    this.addChatGroupToList(chatGroup);
                }
            }
            else//无效状态
            {
                // Removal uses the incoming wrapper with the equals-based List.remove; no lookup
                // by id happens on this branch.
                this.removeChatGroupFromList(chatGroup);
            }
        }
    }
    
    /**
     **************************************************************************
     * <br>功能描述: 删除聊天群组
     * <br>函数名称:
     * <p>输入参数: 输入参数: groupId-群组ID<p>
     * <p>输出参数: null<p>
     * 输出参数:
     * <br>返回语义: 0表示成功，非0表示失败；@see TsdkCommonResponse
     * <br>异常信息: null
     * <br>函数约束: null
     * <br>注意事项: null
     **************************************************************************
     */
    public int delChatGroup(String groupId, TsdkChatGroupType type)
    {
        TsdkLogUtil.i(TAG, "delChatGroup");
        
        // The group type is sent with the id so the native layer knows which kind of chat group to
        // delete.
        TsdkDelChatGroup info = new TsdkDelChatGroup(type, groupId);
        String param = jsonIf.getIfGson().toJson(info);
        String resp = jsonIf.getIfService().callJniCMD(param);
        
        TsdkCommonResponse tsdkResponse = jsonIf.getIfGson().fromJson(resp,
            TsdkCommonResponse.class);
        
        if (tsdkResponse.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "delChatGroup failed. result = " + tsdkResponse.getResult());
        }
        else
        {
            // The cache changes only after the native side reports success. Looking the group up
            // by id first hands removeChatGroupFromList the cached instance itself, so the
            // equals-based removal finds it.
            TsdkChatGroup chatGroup = getChatGroupByGroupId(groupId);
            if (null != chatGroup)
            {
                removeChatGroupFromList(chatGroup);
            }
        }
        
        return tsdkResponse.getResult();
    }
    
    /**
     **************************************************************************
     * <br>功能描述: 检测用户状态
     * <br>函数名称:
     * <p>输入参数: 输入参数：accountList-查询用户账号<p>
     * <p>输出参数: null<p>
     * 输出参数:
     * <br>返回语义: 返回错误码
     * <br>异常信息: null
     * <br>函数约束: null
     * <br>注意事项: null
     **************************************************************************
     */
    public int detectUserStatus(List<TsdkImUserBaseInfo> accountList)
    {
        TsdkLogUtil.i(TAG, "detectUserStatus.");
        
        // A null or empty list is rejected before any native call, and the parameter-error code
        // from TsdkImErrId is returned instead.
        if ((null == accountList) || (accountList.isEmpty()))
        {
            TsdkLogUtil.e(TAG, "Account list is null!");
            return TsdkImErrId.TSDK_E_IM_ERR_PARAM_ERROR.getIndex();
        }
   
        TsdkImUserStatusDetectParam param1 = new TsdkImUserStatusDetectParam();
        param1.setAccountList(accountList);
        // The request carries an explicit count next to the list, taken from its size, so the two
        // always agree.
        param1.setAccountCount(accountList.size());
        
        TsdkDetectUserStatus info = new TsdkDetectUserStatus(param1);
        String param = jsonIf.getIfGson().toJson(info);
        String resp = jsonIf.getIfService().callJniCMD(param);
        
        TsdkCommonResponse detectUserStatus = jsonIf.getIfGson().fromJson(resp,
            TsdkCommonResponse.class);
        
        // Only the result code comes back from this call; no status values are read from the reply
        // here.
        if (detectUserStatus.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "detectUserStatus failed. result = " 
        + detectUserStatus.getResult());
        }
        
        return detectUserStatus.getResult();
    }
    
    /**
     **************************************************************************
     * <br>功能描述: 查询群组列表
     * <br>函数名称:
     * <p>输入参数: 输入参数：param1-查询条件<p>
     * <p>输出参数: null<p>
     * 输出参数:
     * <br>返回语义: TsdkChatGroupQueryResult
     * <br>异常信息: null
     * <br>函数约束: null
     * <br>注意事项: null
     **************************************************************************
     */
    public TsdkChatGroupQueryResult queryChatGroups(TsdkChatGroupQueryParam param1)
    {
        TsdkLogUtil.i(TAG, "queryChatGroups");
       
        TsdkQueryChatGroups info = new TsdkQueryChatGroups(param1);
        String param = jsonIf.getIfGson().toJson(info);
        String resp = jsonIf.getIfService().callJniCMD(param);
        
        TsdkQueryChatGroups.Response queryChatGroups = jsonIf.getIfGson().fromJson(resp,
            TsdkQueryChatGroups.Response.class);
        
        // Query results are returned to the caller as they are and are not merged into
        // chatGroupList; on failure null is returned.
        if (queryChatGroups.result != 0)
        {
            TsdkLogUtil.e(TAG, "queryChatGroups failed. result = " 
                    + queryChatGroups.result);
            return null;
        }
        
        return queryChatGroups.param.groupQueryResult;
    }
    
    /**
     **************************************************************************
     * <br>功能描述: 查询聊天群组信息
     * <br>函数名称:
     * <p>输入参数: 输入参数：groupId-群组ID<p>
     * <p>输出参数: null<p>
     * 输出参数:
     * <br>返回语义: TsdkChatGroupInfo
     * <br>异常信息: null
     * <br>函数约束: null
     * <br>注意事项: null
     **************************************************************************
     */
    public TsdkChatGroupInfo getChatGroupDetail(String groupId)
    {
        TsdkLogUtil.i(TAG, "getChatGroupDetail");
       
        TsdkGetChatGroupDetail info = new TsdkGetChatGroupDetail(groupId);
        String param = jsonIf.getIfGson().toJson(info);
        String resp = jsonIf.getIfService().callJniCMD(param);
        
        TsdkGetChatGroupDetail.Response queryChatGroups = jsonIf.getIfGson().fromJson(resp,
            TsdkGetChatGroupDetail.Response.class);
        
        // The detail is returned without updating the cached chat group with the same id.
        if (queryChatGroups.result != 0)
        {
            TsdkLogUtil.e(TAG, "getChatGroupDetail failed. result = " 
                    + queryChatGroups.result);
            return null;
        }
        
        return queryChatGroups.param.groupInfo;
    }
    
    /**
     **************************************************************************
     * <br>功能描述: 新增联系组
     * <br>函数名称:
     * <p>输入参数: 输入参数：groupInfo-联系组信息<p>
     * <p>输出参数: null<p>
     * 输出参数:
     * <br>返回语义: 联系组id
     * <br>异常信息: null
     * <br>函数约束: null
     * <br>注意事项: null
     **************************************************************************
     */
    public long addContactGroup(TsdkAddContactGroupReqParam groupInfo)
    {
        TsdkLogUtil.i(TAG, "addContactGroup");
        
        TsdkAddContactGroup info = new TsdkAddContactGroup(groupInfo);
        String param = jsonIf.getIfGson().toJson(info);
        String resp = jsonIf.getIfService().callJniCMD(param);
        
        TsdkAddContactGroup.Response addContactGroup = jsonIf.getIfGson().fromJson(resp,
            TsdkAddContactGroup.Response.class);
        
        // -1 signals failure; otherwise the result is the group id assigned by the native layer.
        if (addContactGroup.result != 0)
        {
            TsdkLogUtil.e(TAG, "addContactGroup failed. result = " + addContactGroup.result);
            return -1;
        }
        
        long groupId = addContactGroup.param.groupId;
        // The cached group is built from the request's name and index plus the new id; no members
        // are set on it.
        TsdkContactGroup contactGroup = new TsdkContactGroup();
        contactGroup.setGroupId(groupId);
        contactGroup.setGroupName(groupInfo.getGroupName());
        contactGroup.setIndex(groupInfo.getIndex());
        addContactGroupToList(contactGroup);
        
        return groupId;
    }
    
    /**
     **************************************************************************
     * <br>功能描述: 删除联系组
     * <br>函数名称:
     * <p>输入参数: 输入参数：groupId-联系组ID<p>
     * <p>输出参数: null<p>
     * 输出参数:
     * <br>返回语义: 0表示成功，非0表示失败；@see TsdkCommonResponse
     * <br>异常信息: null
     * <br>函数约束: null
     * <br>注意事项: null
     **************************************************************************
     */
    public int delContactGroup(long groupId)
    {
        TsdkLogUtil.i(TAG, "delContactGroup.");
        
        TsdkDelContactGroup info = new TsdkDelContactGroup(groupId);
        String param = jsonIf.getIfGson().toJson(info);
        String resp = jsonIf.getIfService().callJniCMD(param);
        
        TsdkCommonResponse delContactGroup = jsonIf.getIfGson().fromJson(resp,
            TsdkCommonResponse.class);
        
        if (delContactGroup.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "delContactGroup failed. result = " + delContactGroup.getResult());
        }
        else
        {
            // As in delChatGroup, the cached group is looked up by id and removed only after
            // native success, so List.remove receives the same instance.
            TsdkContactGroup contactGroup = getContactGroupByGroupId(groupId);
            if (null != contactGroup)
            {
                removeContactGroupFromList(contactGroup);
            }
        }
        
        return delContactGroup.getResult();
    }
    
    /**
     **************************************************************************
     * <br>功能描述: 更新联系组
     * <br>函数名称:
     * <p>输入参数: 输入参数：modifyContactGroupReqParam-联系组信息<p>
     * <p>输出参数: null<p>
     * 输出参数:
     * <br>返回语义: 错误码
     * <br>异常信息: null
     * <br>函数约束: null
     * <br>注意事项: null
     **************************************************************************
     */
    public int modifyContactGroup(TsdkContactGroupBaseInfo modifyContactGroupReqParam)
    {
        TsdkLogUtil.i(TAG, "modifyContactGroup.");
    	
    	TsdkModifyContactGroup info = new TsdkModifyContactGroup(modifyContactGroupReqParam);
        String param = jsonIf.getIfGson().toJson(info);
        String resp = jsonIf.getIfService().callJniCMD(param);
        
        TsdkCommonResponse modifyContactGroup = jsonIf.getIfGson().fromJson(resp,
            TsdkCommonResponse.class);
        
        if (modifyContactGroup.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "modifyContactGroup failed. result = " 
        + modifyContactGroup.getResult());
        }
        else
        {
            // Only name and index are copied into the cached group; if no group with that id is
            // cached, nothing local changes but success is still returned.
            TsdkContactGroup contactGroup = getContactGroupByGroupId(modifyContactGroupReqParam.getGroupId());
            if (null != contactGroup)
            {
                contactGroup.setIndex(modifyContactGroupReqParam.getIndex());
                contactGroup.setGroupName(modifyContactGroupReqParam.getGroupName());
            }
        }
        
        return modifyContactGroup.getResult();
       
    }
    
    /**
     **************************************************************************
     * <br>功能描述: 更新联系组顺序
     * <br>函数名称:
     * <p>输入参数: 输入参数：contactGroupIdList-排序后的联系组ID列表<p>
     * <p>输出参数: null<p>
     * 输出参数:
     * <br>返回语义: 错误码
     * <br>异常信息: null
     * <br>函数约束: null
     * <br>注意事项: null
     **************************************************************************
     */
    public int updateContactGroupOrder(List<Long> contactGroupIdList)
    {
        TsdkLogUtil.i(TAG, "updateContactGroupOrder.");
        
        // A null list is rejected with the parameter-error code; an empty list is still sent, with
        // a count of 0.
        if (null == contactGroupIdList)
        {
            TsdkLogUtil.e(TAG, "contact group id list is null!");
            return TsdkImErrId.TSDK_E_IM_ERR_PARAM_ERROR.getIndex();
        }
   
        TsdkContactGroupOrder param = new TsdkContactGroupOrder();
        param.setContactGroupIdCount(contactGroupIdList.size());
        param.setContactGroupIdList(contactGroupIdList);
        
        TsdkUpdateContactGroupOrder info = new TsdkUpdateContactGroupOrder(param);
        String jsonParam = jsonIf.getIfGson().toJson(info);
        String resp = jsonIf.getIfService().callJniCMD(jsonParam);
        
        TsdkCommonResponse updateContactGroupOrder = jsonIf.getIfGson().fromJson(resp,
            TsdkCommonResponse.class);
        
        if (updateContactGroupOrder.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "updateContactGroupOrder failed. result = " 
                    + updateContactGroupOrder.getResult());
        }
        else
        {
            //更新本地列表顺序
            int index = 0;
            // Indexes follow the order of the id list and advance only for groups found in the
            // cache. For ids [7, 3, 9] with 3 not cached, group 7 gets 0 and group 9 gets 1, so
            // positions stay dense.
            for (Long groupId : contactGroupIdList)
            {
                TsdkContactGroup contactGroup = getContactGroupByGroupId(groupId);
                if (null != contactGroup)
                {
                    contactGroup.setIndex(index);
                    index++;
                }
            }
        }
        
        
        return updateContactGroupOrder.getResult();
    }
    
    /**
     **************************************************************************
     * <br>功能描述: 获取联系人和群组信息
     * <br>函数名称: 
     * <p>输入参数: 输入参数：param1-查询条件<p>
     * <p>输出参数: null<p>
     * 输出参数: 
     * <br>返回语义: TsdkContactAndChatGroupsInfo
     * <br>异常信息: null 
     * <br>函数约束: null
     * <br>注意事项: null
     **************************************************************************
     */
    public TsdkContactAndChatGroupsInfo getContactAndChatGroups(TsdkGetContactAndChatGroupsReqParam param1)
    {
        TsdkLogUtil.i(TAG, "getContactAndChatGroups");
        
        TsdkGetContactAndChatGroups info = new TsdkGetContactAndChatGroups(param1);
        String param = jsonIf.getIfGson().toJson(info);
        String resp = jsonIf.getIfService().callJniCMD(param);
        
        TsdkGetContactAndChatGroups.Response getContactAndChatGroups = jsonIf.getIfGson().fromJson(resp,
                TsdkGetContactAndChatGroups.Response.class);
        
        // On failure the reply is not applied and the caches keep their earlier contents.
        if (getContactAndChatGroups.result != 0)
        {
            TsdkLogUtil.e(TAG, "getContactAndChatGroups failed. result = " 
                    + getContactAndChatGroups.result);
            return null;
        }
        
        // An isSyncAll of 1 means the reply holds the full set: contacts and friends are installed
        // by reference, and both group lists are emptied and rebuilt. Any other value is treated
        // as a delta and merged entry by entry through the update methods.
        TsdkContactAndChatGroupsInfo groupsInfo = getContactAndChatGroups.param.groupsInfo;
        
        //全量同步
        if (1 == groupsInfo.getIsSyncAll())
        {
            //联系人
            setContactList(groupsInfo.getSelfDefContactList());
            //好友
            setFriendList(groupsInfo.getFriendList());
            //联系人群组
            if (null == contactGroupList)
            {
                contactGroupList = new ArrayList<TsdkContactGroup>();
            }
            else
            {
                // clear keeps the same list object, so callers holding the result of
                // getContactGroupList see the rebuilt contents; the contact and friend setters
                // above replace their lists instead.
                contactGroupList.clear();
            }
            
            if (null != groupsInfo.getContactGroupDetailInfoList())
            {
                for (TsdkContactGroupDetailInfo contactGroupInfo
                        : groupsInfo.getContactGroupDetailInfoList())
                {
                    if (null == contactGroupInfo)
                    {
                        continue;
                    }
                    // Each detail becomes a TsdkContactGroup made from its base info, contacts and
                    // friends; null details are skipped, and groups are appended directly, so
                    // repeated ids in the reply would both be kept.
                    TsdkContactGroup contactGroup = new TsdkContactGroup(contactGroupInfo.getBaseInfo(),
                            contactGroupInfo.getSelfDefContactList(),
                            contactGroupInfo.getFriendList());
                    
                    contactGroupList.add(contactGroup);
                }
            }
            
            //聊天群组
            if (null == chatGroupList)
            {
                chatGroupList = new ArrayList<TsdkChatGroup>();
            }
            else
            {
                chatGroupList.clear();
            }
            
            if (null != groupsInfo.getChatGroupInfoList())
            {
                for (TsdkChatGroupInfo chatGroupinfo : groupsInfo.getChatGroupInfoList())
                {
                    // Each chat group info is wrapped and appended directly, without going through
                    // addChatGroupToList and its duplicate and missing-info checks.
                    TsdkChatGroup chatGroup = new TsdkChatGroup(chatGroupinfo);
                    
                    chatGroupList.add(chatGroup);
                }
            }
        }
        else //增量同步
        {
            // Contact and friend deltas are merged first; each list may be null, which the update
            // methods treat as no change.
            updateContactList(groupsInfo.getSelfDefContactList());
            updateFriendList(groupsInfo.getFriendList());
            if (null != groupsInfo.getContactGroupDetailInfoList())
            {
                // This local list hides the field of the same name; it only gathers wrappers for
                // the incoming groups, and updateContactGroupList merges them into the cache.
                List<TsdkContactGroup> contactGroupList =
                        new ArrayList<TsdkContactGroup>();
                for (TsdkContactGroupDetailInfo contactGroupInfo
                        : groupsInfo.getContactGroupDetailInfoList())
                {
                    if (null == contactGroupInfo)
                    {
                        continue;
                    }
                    
                    TsdkContactGroup contactGroup = new TsdkContactGroup(contactGroupInfo.getBaseInfo(),
                            contactGroupInfo.getSelfDefContactList(),
                            contactGroupInfo.getFriendList());
                    
                    contactGroupList.add(contactGroup);
                }
                updateContactGroupList(contactGroupList);
            }
            
            if (null != groupsInfo.getChatGroupInfoList())
            {
                // Again a local list hides the field; the wrapped infos are passed to
                // updateChatGroupList, which decides for each one whether to refresh, add or
                // remove.
                List<TsdkChatGroup> chatGroupList = new ArrayList<TsdkChatGroup>();
                for (TsdkChatGroupInfo chatGroupinfo : groupsInfo.getChatGroupInfoList())
                {
                    TsdkChatGroup chatGroup = new TsdkChatGroup(chatGroupinfo);
                    chatGroupList.add(chatGroup);
                }
                updateChatGroupList(chatGroupList);
            }
        }
        
        // The decoded reply is returned on both sync paths, so callers can still read the raw
        // lists after the caches are updated.
        return groupsInfo;
    }
    
    /**
     **************************************************************************
     * <br>功能描述: 更新联系人
     * <br>函数名称:
     * <p>输入参数: 输入参数：联系人列表
     * <p>输出参数:
     * 输出参数:
     * <br>返回语义:
     * <br>异常信息: 
     * <br>函数约束:
     * <br>注意事项:
     **************************************************************************
     */
    public void updateContactList(List<TsdkSelfDefContactInfo> list)
    {
        //如果入参的列表为Null
        if (null == list)
        {
            return;
        }
        
        // Each entry with isInvalid 0 replaces any cached contact with the same id, and any other
        // value removes it; null entries are skipped.
        for (TsdkSelfDefContactInfo info : list)
        {
            if (null == info)
            {
                continue;
            }
            
            if (0 == info.getIsInvalid())//有效状态
            {
                //如果本地已经存在了对应的联系人，删除
                if (null != getSelfDefContactByContactId(info.getContactId()))
                {
                    // addContactToList ignores an id that is already cached, so the old entry has
                    // to leave the list before the add can store the new data. The removal passes
                    // the incoming object to the equals-based List.remove.
                    removeContactFromList(info);
                }
                //添加联系人
                addContactToList(info);
            }
            else//无效状态
            {
                //删除联系人
                removeContactFromList(info);
            }
        }
    }
    
    //更新好友信息
    public void updateFriendList(List<TsdkImUserInfo> list)
    {
        //如果入参的列表为Null
        if (null == list)
        {
            return;
        }
        
        // Entries are handled one by one in list order, so a later entry for the same friend acts
        // on the cache as left by earlier ones.
        for (TsdkImUserInfo info : list)
        {
            if (null == info)
            {
                continue;
            }
            
            //没有联系人id时，按员工id匹配本地好友
            if (0 == info.getContactId())
            {
                // With contactId 0 a valid entry is matched to a cached friend by staffId; when no
                // cached friend has that staffId, the entry is skipped rather than added.
                if (0 == info.getIsInvalid())//有效状态
                {
                    TsdkImUserInfo oldfriend = getFriendByStaffId(info.getStaffId());
                    if (null != oldfriend)//存在
                    {
                        // The cached contactId is copied onto the incoming entry so the following
                        // remove and add key on it. For example, an entry with staffId 42 and
                        // contactId 0, against a cached friend with staffId 42 and contactId 1001,
                        // becomes contactId 1001 before being swapped in.
                        info.setContactId(oldfriend.getContactId());
                    }
                    else 
                    {
                        //本地不存在该好友
                        continue;
                    }
                	// Replace the cached friend with the incoming data; addFriendToList only
                	// stores it if no friend with that contactId remains after the removal.
                	removeFriendFromList(info);//删除好友
                    addFriendToList(info);//添加好友
                }
                else//无效状态
                {
                    // An invalid entry without a contactId is removed by equals directly, with no
                    // staffId lookup.
                    removeFriendFromList(info);//删除好友
                }
            }
            else
            {
                // With a real contactId, handling matches updateContactList: a valid entry
                // replaces any cached friend with that id and an invalid one is removed.
                if (0 == info.getIsInvalid())//有效状态
                {
                    //如果本地已经存在了对应的好友，删除
                    if (null != getFriendByContactId(info.getContactId()))
                    {
                        removeFriendFromList(info);
                    }
                    //添加好友
                    addFriendToList(info);
                }
                else//无效状态
                {
                    //删除好友
                    removeFriendFromList(info);
                }
            }
        }
    }
    
    //更新联系人群组信息
    public void updateContactGroupList(List<TsdkContactGroup> groupList)
    {
        //如果入参的列表为Null
        if (null == groupList)
        {
            return;
        }
        
        // Each valid group updates or adds a cached group by id, and each invalid one is removed;
        // null entries are skipped.
        for (TsdkContactGroup group : groupList)
        {
            if (null == group)
            {
                continue;
            }
            //群组有效
            if (!group.isInvalid())
            {
                //更新群组
                TsdkContactGroup contactGroup = getContactGroupByGroupId(group.getGroupId());
                // An existing group is changed in place: name and index always, member lists only
                // when the delta carries them, so a null list in the delta leaves those members as
                // they were. A group not yet cached is added whole.
                if (null != contactGroup)
                {
                    //更新群组名
                    contactGroup.setGroupName(group.getGroupName());
                    //更新群组顺序
                    contactGroup.setIndex(group.getIndex());
                    //更新群组联系人
                    List<TsdkSelfDefContactInfo> selfDefContactList = group.getContactList();
                    if (null != selfDefContactList)
                    {
                        contactGroup.updateContactList(selfDefContactList);
                    }
                    //更新群组好友
                    List<TsdkImUserInfo> friendList = group.getFriendList();
                    if (null != friendList)
                    {
                        contactGroup.updateFriendList(friendList);
                    }
                    
                }
                else
                {
                    //添加群组
                    addContactGroupToList(group);
                }
            }
            else//群组无效
            {
                // An invalid group is removed by passing the incoming object to the equals-based
                // List.remove, without an id lookup.
                removeContactGroupFromList(group);
            }
           
        }
    }
}
