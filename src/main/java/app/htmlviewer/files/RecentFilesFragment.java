/*
 * Lists recently used files. onCreateView inflates the layout and looks up an empty-state icon, an
 * empty-state text and a RecyclerView. It reads a string set of paths from private shared
 * preferences and turns each path into a FileItem built from its name, its size in KiB and its
 * absolute path. The items feed a FileListAdapter tagged "recent"; when no paths are stored, the
 * empty-state icon and text are made visible instead. The binding is kept in a field that
 * getBinding returns.
 */
package app.htmlviewer.files;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.files.list.FileListAdapter;
import app.htmlviewer.model.FileItem;
import app.ui.binding.ListScreenBinding;

import com.html.viewer.editor.pdf.converter.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

/**
 * Shows all the recent files used.
 */
public final class RecentFilesFragment extends Fragment {

  public RecentFilesFragment() {
  }

  public ArrayList<FileItem> fileList;
  public ListScreenBinding binding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = getLayoutInflater().inflate(R.layout.fragment_recently_viewed, null, false);
    // Id of the view being looked up, reported if it is missing
    int missingId = R.id.nofileIV;
    ImageView icon = view.findViewById(R.id.nofileIV);
    if (icon != null) {
      missingId = R.id.nofileTV;
      TextView title = view.findViewById(R.id.nofileTV);
      if (title != null) {
        missingId = R.id.recentRV;
        RecyclerView recyclerView = view.findViewById(R.id.recentRV);
        if (recyclerView != null) {
          this.binding = new ListScreenBinding((RelativeLayout) view, icon, title, recyclerView);

          fileList = new ArrayList<>();
          Context context = requireActivity();
          ArrayList<String> arrayList = new ArrayList<>();
          // A missing key yields null, which leaves arrayList empty so the empty-state branch
          // runs.
          Set<String> stringSet = context.getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE)
              .getStringSet("RECENT_Files", null);
          if (stringSet != null) {
            // Set defines no iteration order, so the list order need not match the order in which
            // files were stored.
            arrayList = new ArrayList<>(stringSet);
          }

          Log.e("arraysize", String.valueOf(arrayList.size()));
          if (arrayList.size() > 0) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
              File file = new File(arrayList.get(i));
              String file_Name = file.getName();
              // Integer division truncates to whole KiB: a 1500-byte file gives 1, and a file that
              // does not exist has length 0, so its size is 0.
              String file_size = String.valueOf(file.length() / 1024);
              String file_Path = file.getAbsolutePath();

              fileList.add(new FileItem(
                  file_Name,
                  file_size,
                  file_Path
              ));
              Log.d("ContentValues", "data:" + arrayList.get(i));
            }
          } else {
            // The code only shows these views and never hides them, so their visibility otherwise
            // comes from the layout.
            getBinding().title.setVisibility(View.VISIBLE);
            getBinding().icon.setVisibility(View.VISIBLE);
          }

          getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
          getBinding().recyclerView.setHasFixedSize(true);
          FileListAdapter adapter =
              new FileListAdapter(requireActivity(), fileList, "recent");
          getBinding().recyclerView.setAdapter(adapter);
          return getBinding().rootView;
        }
      }
    }
    // Reached only when one of the three lookups returned null.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    if (args != null) {
      args.getString("param1");
      args.getString("param2");
    }
  }

  public final ListScreenBinding getBinding() {
    return this.binding;
  }
}
