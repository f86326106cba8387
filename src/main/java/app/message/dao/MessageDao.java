/*
 * Stores and reads system messages in the messages table of a SQLite database that the caller
 * supplies. insertMessage flattens a SystemMessage into columns and turns its send time into a
 * stored long. readMessages rebuilds objects from a cursor and formats that long back into text.
 * On both paths, type-50 messages also carry a title, an image and a share code in the generic
 * field13, field11 and field21 columns. queryMessages pages through type-50 rows and passes its
 * cursor to readMessages. Most methods catch exceptions, print the text from
 * AppUtils.getStackTraceText, and return -1, false or an empty list.
 */
package app.message.dao;

import app.common.message.SystemMessage;
import app.core.common.util.TimeFormatter;
import app.media.AppUtils;
import app.media.DateUtil;
import app.util.StringUtils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class MessageDao {
	/**
	 * Owned by the caller; no method here opens or closes it.
	 */
	private SQLiteDatabase database;

	public MessageDao(SQLiteDatabase db) {
		this.database = db;
	}

	public long insertMessage(SystemMessage message) {
		ContentValues cv = new ContentValues();
		cv.put("id", message.getId() == null ? "" : message.getId());
		cv.put("body", message.getBody());
		cv.put("dection", message.getDetection());
		cv.put("fromUid", message.getFromUid());
		cv.put("fromUsername", message.getFromUsername());		
		cv.put("type", message.getMsgType());
		// A null send time falls back to the current time before it is converted.
		long sendtime = TimeFormatter.toTimestamp(message.getSendTime()==null?TimeFormatter.now():message.getSendTime());		
		// When toTimestamp yields 0, the sendTime text itself is parsed as a long, so "12345" is
		// stored as 12345.
		cv.put("sendtime", sendtime==0?Long.parseLong(message.getSendTime()):sendtime);
		cv.put("toUid", message.getToUid());
		cv.put("head", message.getHead());
		cv.put("state", message.getState());
		cv.put("m_id", message.getMId()!=null?message.getMId():"");		
		cv.put("systemContent", message.getSystemContent());
		cv.put("systemUrl", message.getSystemUrl());
		cv.put("systemButton", message.getSystemButton());
		cv.put("systemTarget", message.getSystemTarget());
		cv.put("systemId", message.getSystemId());
		cv.put("systemName", message.getSystemName());
		// Only type 50 writes these generic columns, and readMessages reads field13 and field21
		// back only for that same type.
		if(message.getMsgType()==50){
			cv.put("field13", message.getSystemTitle());		
			cv.put("field11", message.getSystemImg());
			cv.put("field21", message.getShareCode());
		}
		// An exception becomes -1, the same value SQLiteDatabase.insert returns when an insert
		// fails.
		try {
			return database.insert("messages", null, cv);
		} catch (Exception e) {
			System.out.println(AppUtils.getStackTraceText(e, -1));
			return -1;
		}
	}
	
	public int deleteSystemMessages(){
		String[] args = { "50" };
		try {
			// Removes every type-50 row and returns the number deleted.
			int result= database.delete("messages", "type =?", args);
			return result;
		} catch (Exception e) {
			System.out.println(AppUtils.getStackTraceText(e, -1));
			return -1;
		}
		
	}
	
	public void deleteMessage(String id,String mid) {
		// m_id takes priority. id is used only when mid is empty or the literal text "null", and
		// when both are absent nothing is deleted.
		if(!StringUtils.isEmpty(mid) && !mid.equals("null")){
			String[] args = { mid };
			database.delete("messages", "m_id=? ", args);
		}else{
			if(!StringUtils.isEmpty(id) && !id.equals("null")){
				String[] args = { id };
				database.delete("messages", "id=?", args);
			}
		}
	}
	
	/**
	 * Reads exactly getCount() rows starting from the first and leaves the cursor open for the
	 * caller to close.
	 */
	public List<SystemMessage> readMessages(Cursor cursor)  {
		int count = cursor.getCount();
		cursor.moveToFirst();
		List<SystemMessage> list = new ArrayList<SystemMessage>();
		for (int index = 0; index < count; index++) {
			SystemMessage message = new SystemMessage();
			message.setId(cursor.getString(cursor.getColumnIndex("id")));
			message.setMId(cursor.getString(cursor.getColumnIndex("m_id")));
			message.setBody(cursor.getString(cursor.getColumnIndex("body")));
			message.setDetection(cursor.getInt(cursor.getColumnIndex("dection")));
			message.setFromUsername(cursor.getString(cursor.getColumnIndex("fromUsername")));
			message.setFromUid(cursor.getString(cursor.getColumnIndex("fromUid")));						
			message.setMsgType(cursor.getInt(cursor.getColumnIndex("type")));
			message.setSendTime(DateUtil.formatTime((cursor.getLong(cursor.getColumnIndex("sendtime")))));
			message.setToUid(cursor.getString(cursor.getColumnIndex("toUid")));
			message.setHead(cursor.getString(cursor.getColumnIndex("head")));
			message.setState(cursor.getInt(cursor.getColumnIndex("state")));
			message.setSystemContent(cursor.getString(cursor.getColumnIndex("systemContent")));
			message.setSystemUrl(cursor.getString(cursor.getColumnIndex("systemUrl")));
			message.setSystemButton(cursor.getString(cursor.getColumnIndex("systemButton")));
			message.setSystemId(cursor.getString(cursor.getColumnIndex("systemId")));
			message.setSystemName(cursor.getString(cursor.getColumnIndex("systemName")));
			message.setSystemTarget(cursor.getInt(cursor.getColumnIndex("systemTarget")));
			message.setImageLarge(cursor.getString(cursor.getColumnIndex("field11")));
			message.setImageSmall(cursor.getString(cursor.getColumnIndex("field12")));
			if(message.getMsgType()==50){
				message.setSystemTitle(cursor.getString(cursor.getColumnIndex("field13")));
				// The system image has no column of its own; it reuses the large image read from
				// field11.
				message.setSystemImg(message.getImageLarge());
				message.setShareCode(cursor.getString(cursor.getColumnIndex("field21")));
			}
			list.add(message);
			cursor.moveToNext();
		}
		return list;
	}
	
	
	public List<SystemMessage> queryMessages(int k_id) {
		ArrayList<SystemMessage> list = new ArrayList<>();
		// k_id is a row offset, not a key. The inner query skips k_id of the newest type-50 rows
		// and takes the next 20, and the outer query restores ascending order. Offset 0 therefore
		// returns the latest 20, oldest first, and offset 20 returns the 20 before them.
		String sql = " select * from (select  * from messages  where type=?"
				+ " order by k_id DESC LIMIT 20 Offset "+ k_id+") "
				+ "order by k_id";

		Cursor cursor = null;
		try {
			String[] selectionArgs = { "50" };
			cursor = database.rawQuery(sql, selectionArgs);
			// Empty results and exceptions both yield an empty list. The finally block closes the
			// cursor only after readMessages has consumed it.
			if (cursor == null || cursor.getCount() == 0)
				return list;
			return readMessages(cursor);
		} catch (Exception ex) {
			System.out.println(AppUtils.getStackTraceText(ex, -1));
		} finally {
			if (cursor != null)
				cursor.close();
		}

		return list;

	}
	
	/**
	 * Returns true when at least one row has this id; an empty id or a query error gives false.
	 */
	public boolean isExist(String id) {
		if(StringUtils.isEmpty(id))return false;
		boolean flag = false;
		Cursor cursor = null;
		try {
			String sql = "select * from messages  where id=? ";
			String[] selectionArgs = { id };
			cursor = database.rawQuery(sql, selectionArgs);
			if (cursor == null)
				return flag;
			if (cursor.getCount() == 0)
				return flag;// 不存在
			flag = true;// 存在
		} catch (Exception e) {
			System.out.println(AppUtils.getStackTraceText(e, -1));
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return flag;
	}
}
