/*
 * Supplies MyRecyclerViewAdapter by calling the module's myRecyclerView, and turns a null result
 * into a NullPointerException with a fixed message.
 */
package com.mimetra.edufinitydemo.dagger;

import com.mimetra.edufinitydemo.teacherclassroutine.classroutinedetails.recyclerView.MyRecyclerViewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransportationModle_MyRecyclerViewFactory implements Factory<MyRecyclerViewAdapter> {
  private final TransportationModle module;

  public TransportationModle_MyRecyclerViewFactory(TransportationModle module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MyRecyclerViewAdapter get() {  
    // No caching happens here: each call to get() asks the module again, and that module method
    // constructs a new adapter.
    return Preconditions.checkNotNull(
        module.myRecyclerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyRecyclerViewAdapter> create(TransportationModle module) {  
    return new TransportationModle_MyRecyclerViewFactory(module);
  }
}
