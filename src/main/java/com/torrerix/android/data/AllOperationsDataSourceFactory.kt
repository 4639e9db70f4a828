/*
 * Builds a new AllOperationsDataSource whenever paging asks for one, keeps it in dataSource and
 * posts it to dataSourceLiveData for observers. refresh clears the cursor and invalidates that
 * source, so paging calls create again and starts from the first page.
 */
package com.torrerix.android.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.torrerix.android.data.model.Resource
import com.torrerix.android.data.model.operation.Operation
import com.torrerix.android.presentation.viewmodel.operations.ActivityViewModel

class AllOperationsDataSourceFactory(val viewModel: ActivityViewModel) :
    DataSource.Factory<String, Resource<Operation>>() {

    val dataSourceLiveData = MutableLiveData<AllOperationsDataSource>()
    lateinit var dataSource : AllOperationsDataSource

    override fun create(): DataSource<String, Resource<Operation>> {
        dataSource = AllOperationsDataSource(viewModel)
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }

    /**
     * Requires create to have run first, since dataSource is lateinit.
     */
    fun refresh(){
        dataSource.endCursor = null
        dataSource.invalidate()
    }
}
