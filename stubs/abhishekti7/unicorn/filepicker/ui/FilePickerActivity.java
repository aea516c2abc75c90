// Stand-in for the Unicorn file picker: lists the files under the config's folder whose extension
// is in its list; a tap returns that path in the "filePaths" extra.
package abhishekti7.unicorn.filepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;

import a.a.a.c.a_2;

public class FilePickerActivity extends Activity implements AdapterView.OnItemClickListener {

    private final ArrayList<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        a_2 config = a_2.b_2.a;
        setTheme(config.h);
        super.onCreate(savedInstanceState);
        collect(new File(config.b), config.d);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, paths));
        list.setOnItemClickListener(this);
        setContentView(list);
    }

    private void collect(File folder, ArrayList<String> extensions) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                collect(file, extensions);
            } else if (extensions.contains(name.substring(name.lastIndexOf('.') + 1))) {
                paths.add(file.getAbsolutePath());
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ArrayList<String> picked = new ArrayList<>();
        picked.add(paths.get(position));
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("filePaths", picked));
        finish();
    }
}
