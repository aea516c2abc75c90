/*
 * Lists the HTML and MHTML files known to the device's media store. onCreateView binds the
 * RecyclerView and creates an empty modelList. onViewCreated then queries the external Files
 * collection on the main thread and keeps rows whose path ends in ".html" or ".mhtml". It hands
 * the list to FileListAdapter with the "html" kind. The query runs again each time the view is
 * created, and the list starts empty each time.
 */
package app.htmlviewer.files;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.html.viewer.editor.pdf.converter.R;

import java.util.ArrayList;

import app.files.list.FileListAdapter;
import app.htmlviewer.model.FileItem;
import app.ui.binding.RecyclerBinding;

public final class HtmlFilesFragment extends Fragment {
    public RecyclerBinding binding;
    /**
     * Recreated empty in onCreateView, so a recreated view does not repeat rows from an earlier
     * query.
     */
    public ArrayList<FileItem> modelList;

    public final RecyclerBinding getBinding() {
        RecyclerBinding recyclerBinding = this.binding;
        if (recyclerBinding != null) {
            return recyclerBinding;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Throws if read before onCreateView has created the list.
     */
    public final ArrayList<FileItem> getModelList() {
        ArrayList<FileItem> arrayList = this.modelList;
        if (arrayList != null) {
            return arrayList;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("modelArrayList");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = getLayoutInflater().inflate(R.layout.fragment_files, null, false);
        RecyclerView filesView = view.findViewById(R.id.filesRV);
        if (filesView == null) {
            String resourceName = view.getResources().getResourceName(R.id.filesRV);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new RecyclerBinding((RelativeLayout) view, filesView);
        this.modelList = new ArrayList<>();
        return getBinding().rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The projection order fixes the column indexes read below: 0 is the path, 1 the title, 2
        // the size. There is no selection, so every file row comes back and is filtered in the
        // loop.
        Cursor query = requireActivity().getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_data", "title", "_size", "date_modified"}, null, null, null);
        // query can return null when the provider is unavailable; the list then stays empty and an
        // empty adapter is still set.
        if (query != null) {
            while (query.moveToNext()) {
                String path = query.getString(0);
                String title = query.getString(1);
                // Read as the string form of the size column, which the media store keeps in
                // bytes, unlike the KiB figure the PDF list shows.
                String size = query.getString(2);
                // Case-sensitive suffix test on the full path: "page.HTML" is not listed.
                if (kotlin.text.StringsKt.endsWith(path, ".html", false) || kotlin.text.StringsKt.endsWith(path, ".mhtml", false)) {
                    Log.d("ContentValues", "getTiffFiles:uriiii" + path);
                    getModelList().add(new FileItem(title, size, path));
                }
            }
            query.close();
        }
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout.
        getBinding().recyclerView.setHasFixedSize(true);
        Log.d("ContentValues", "onCreateView: modelarray" + getModelList().size());
        // The adapter gets the same list instance that was filled above.
        getBinding().recyclerView.setAdapter(new FileListAdapter(requireActivity(), getModelList(), "html"));
    }
}
