/*
 * Keeps every live activity in one static list, oldest first and newest last, so the end of the
 * list is the top of the stack. BaseApplication's lifecycle callbacks keep it current: entries are
 * added on create and on save-state and removed on destroy. The other methods finish activities by
 * class or by instance, removing them from the list, and look up the top activity, an activity at
 * an index, or one with a given name. Progress dialogs on the top activity are shown or dismissed
 * by calling its showProgressDialog or dismissProgressDialog method through reflection, on the
 * main thread.
 */
package com.basic.application;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

public class ActivityStackManager {
	private static LinkedList<Activity> activityLinked = new LinkedList<Activity>();

	public static void clearStack() {
		activityLinked.clear();
	}

	/**
	 * Called before every add, including calls for an activity already in the list.
	 */
	private static AddActivityHookListener addActivityHookListener;

    public static void setAddActivityHookListener(AddActivityHookListener addActivityHookListener) {
        ActivityStackManager.addActivityHookListener = addActivityHookListener;
    }

    public static void addActivity(Activity activity) {
	    if (addActivityHookListener != null) {
            addActivityHookListener.beforeAddActivity(activity);
        }
		// Activity uses identity equality, so repeated adds of the same instance, such as the
		// save-state callback, leave one entry.
		if(!activityLinked.contains(activity)) {
			activityLinked.add(activity);
		}
	}

	public static void popCurrentActivity(Activity activity) {
		if (activityLinked.size() > 0 && activityLinked.contains(activity)) {
			activityLinked.remove(activity);
		}
	}
	
	/**
	 * Empties the list from the top, finishing every entry whose class differs from activity's,
	 * then leaves activity as the only entry. For example, [A, B, c] with c of class C finishes A
	 * and B and leaves [c]. Other instances of class C are dropped from the list but not finished.
	 */
	public static void popAllExceptActivity(Activity activity) {
		if(activityLinked.size()==0)
			return;
		
		// The size is captured first because each pass shrinks the list.
		int kk=activityLinked.size();
		for (int i=0;i<kk;i++) {
			Activity a=activityLinked.getLast();
			activityLinked.remove(a);
			if(a.getClass()!=activity.getClass())
				a.finish();
		}
		activityLinked.add(activity);
	}
	public static void finishAllExceptActivity(Class<? extends Activity> cls) {
		if(activityLinked.size()==0)
			return;
		
		// Removing through the iterator avoids ConcurrentModificationException. Every instance of
		// cls, not just one, is kept.
		for (Iterator<Activity> it = activityLinked.iterator(); it.hasNext();) {
			Activity activity=it.next();
			if (activity.getClass()!=cls){
				activity.finish();
				it.remove();
			}
		}
	}
	/**
	 * Finishes the activities above the topmost one of class cls, from the top down; cls itself
	 * stays. If cls is absent, everything is finished.
	 */
	public static void finishAllAfterSpecifyActivity(Class<? extends Activity> cls) {
		for (Iterator<Activity> it = activityLinked.descendingIterator(); it.hasNext();) {
			Activity activity = it.next();
			if (activity.getClass() == cls)
				break;
			activity.finish();
			it.remove();
		}
	}
	/**
	 * Finishes and removes the entries below ins, starting from the oldest; if ins is not in the
	 * list, all entries go.
	 */
	public static void finishAllBeforeActivityInstance(Activity ins){
		if(activityLinked.size()==0)
			return;
		
		for (Iterator<Activity> it = activityLinked.iterator(); it.hasNext();) {
			Activity activity=it.next();
			if(activity==ins)
				break;
			else{
				activity.finish();
				it.remove();
			}
			
		}
	}
	/**
	 * Returns the live list itself, so changes made by the caller alter the stack.
	 */
	public static LinkedList<Activity> getActivityStack() {
		return activityLinked;
	}

	public static void popAllActivities() {
		if (activityLinked.size() == 0)
			return;

		while (activityLinked.size() > 0) {
			Activity a = activityLinked.getLast();
			// Each activity is removed before finish, so the destroy callback later finds nothing
			// to pop.
			activityLinked.remove(a);
			a.finish();
		}
	}

	public static View getTopActivityDecorView() {
		Activity a = activityLinked.getLast();
		View decorView = null;
		if(a!=null)
		decorView = a.getWindow().getDecorView();
		return decorView;
	}
	public static View getTargetActivityDecorView(Class cls) {
		View decorView = null;

		Activity activity=null;
		// Walking from the top down, each match overwrites the previous one, so the lowest
		// matching entry visited wins. Classes are matched by their full name.
		for(int i=activityLinked.size()-1;i>0;i--){

			Activity temp=activityLinked.get(i);
			if(temp.getClass().getName().equals(cls.getName())){
				activity=temp;
			}

		}

		if(activity!=null)
			decorView = activity.getWindow().getDecorView();
		return decorView;
	}
	public static Context getTopActivityContext() {
		Context context = null;
		if(activityLinked.isEmpty()){
			return context;
		}
		Activity a = activityLinked.getLast();
		
		if(a!=null)
		context = a;
		
		return context;
	}
	
	public static Activity getTopActivity() {
		Activity a = null;
		if(activityLinked.isEmpty()){
			return a;
		}
		a = activityLinked.getLast();
		
		if(a!=null)
		return a;
		
		return a;
	}

	/**
	 * Counts from the top: in [A, B, C], index 0 is C and index 1 is B. Any index of size or more
	 * returns null.
	 */
	public static Activity getIndexActivity(int index) {
		if(index > activityLinked.size())
			return null;
		if(activityLinked.isEmpty()){
			return null;
		}
		ListIterator<Activity> i = activityLinked.listIterator(activityLinked.size());
		int position = 0 ;
		while(i.hasPrevious()){
			Activity activity = i.previous();
			if (position == index)
				return activity;
			else position ++;
		}
		return null;
	}

	public static int getActivityCount() {
		return activityLinked.size();
	}

	/**
	 * Matches the exact class only; subclasses of the given class do not count.
	 */
	public static boolean containAssignActivity(Class<? extends Activity> activity) {
		for (Activity a : activityLinked) {
			if (a.getClass() == activity) {
				return true;
			}
		}

		return false;
	}
	
	public static void showCurrentActivityDialog() {
		if(activityLinked.isEmpty()){
			return;
		}
		final Activity a = activityLinked.getLast();
			
		if(a!=null){
			try {
				// getMethod finds only public methods, inherited ones included. If the activity
				// has none, the exception is caught and printed and no dialog appears.
				final Method showDialog = a.getClass().getMethod("showProgressDialog");
				// Dialogs touch the UI, so a call from another thread is posted to the main
				// looper.
				if (Looper.myLooper() != Looper.getMainLooper()) {
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							try {
								showDialog.invoke(a);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
				} else {
					showDialog.invoke(a);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
	}
	
	public static void dismissCurrentActivityDialog() {
		dismissCurrentActivityDialog(0);
	}

	public interface AddActivityHookListener {
		void beforeAddActivity(Activity activity);
	}
	
	/**
	 * The delay applies only when called off the main thread; on the main thread the dialog is
	 * dismissed at once.
	 */
	public static void dismissCurrentActivityDialog(long delay) {
		if(activityLinked.isEmpty()){
			return;
		}
		final Activity a = activityLinked.getLast();
			
		if(a!=null){
			try {
				final Method showDialog = a.getClass().getMethod("dismissProgressDialog");
				if (Looper.myLooper() != Looper.getMainLooper()) {
					new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
						@Override
						public void run() {
							try {
								showDialog.invoke(a);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}, delay);
				} else {
					showDialog.invoke(a);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
	}

	public static Activity getActivityByClass(String classSimpleaName) {
		if(activityLinked.isEmpty()){
			return null;
		}
		// Scans from the oldest entry and returns the first whose simple class name matches.
		for (Activity a : activityLinked) {
			String name = a.getClass().getSimpleName();
			if(name.equals(classSimpleaName)) {
				return a;
			}
		}

		return null;
	}
}
