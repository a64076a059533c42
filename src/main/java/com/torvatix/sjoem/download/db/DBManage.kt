/*
 * Wraps LitePal persistence for DBFileVO and PopupVO records. initDB must run with the Application
 * before any other call, because every other method goes through LitePal. The save overloads
 * insert only when no row already has the same uploadUrl or hint. update writes without that
 * check, and delete removes the given record.
 */
package com.torvatix.sjoem.download.db

import android.app.Application

import org.litepal.LitePal

class DBManage {

    companion object {
        fun initDB(context: Application) {
            LitePal.initialize(context)
        }


        fun update(popupVO: PopupVO) {
            popupVO.save()
        }

        fun update(dbFileVO: DBFileVO) {
            dbFileVO.save()
        }

        fun updateAsync(dbFileVO: DBFileVO) {
            dbFileVO.saveAsync()
        }

        @JvmStatic
        fun save(dbFileVO: DBFileVO) {
            val list = LitePal.where("uploadUrl=?", dbFileVO.uploadUrl).find(DBFileVO::class.java)
            if (list == null || list.isEmpty())
                dbFileVO.save()
        }

        @JvmStatic
        fun save(popupVO: PopupVO) {
            val list = LitePal.where("hint=?", popupVO.hint).find(PopupVO::class.java)
            if (list == null || list.isEmpty())
                popupVO.save()
        }

        /**
         * The defaulted condition comes first, so callers name fileState or hint to pick an
         * overload. The value is bound as text to the condition's placeholder.
         */
        fun query(condition: String = "fileState=?", fileState: Int): List<DBFileVO> =
            LitePal.where(condition, fileState.toString()).find(DBFileVO::class.java)

        fun query(condition: String = "hint=?", hint: String): List<PopupVO> =
            LitePal.where(condition, hint).find(PopupVO::class.java)

        fun query(uploadUrl: String): List<DBFileVO> =
            LitePal.where("uploadUrl=?", uploadUrl).find(DBFileVO::class.java)


        fun delete(dbFileVO: DBFileVO) {
            dbFileVO.delete()
        }
    }
}
