package com.pribevel.psapp.ui.viewmodel

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.AndroidViewModel

/**
 * The saved works: a picture's path and whether it came from stitching or cut-out (cut).
 */
class PsAlbumViewModel(application: Application) : AndroidViewModel(application) {

    private val db = object : SQLiteOpenHelper(application, "ps_album.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) =
            db.execSQL("CREATE TABLE work (id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT NOT NULL, cut INTEGER NOT NULL)")

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    fun save(path: String, cut: Boolean) {
        db.writableDatabase.insert("work", null, ContentValues().apply {
            put("path", path)
            put("cut", cut)
        })
    }

    /** The saved works' paths, newest first. */
    fun works(): MutableList<String> =
        db.readableDatabase.query("work", arrayOf("path"), null, null, null, null, "id DESC").use {
            MutableList(it.count) { _ -> it.moveToNext(); it.getString(0) }
        }
}
