package com.bm.android.module.record.todolist;

public interface ToDoListActivity_GeneratedInjector {
  void injectToDoListActivity(ToDoListActivity toDoListActivity);
}
