/*
 * Shows a titled list of books in a RecyclerView, filled either from student SubjectBook items or
 * from teacher book and teacher guide records. The two teacher methods copy each record into a new
 * SubjectBook, set whether it is a guide, and pass the list to SetData. SetData sets the title and
 * installs a fresh DataAdapter that uses the row_subject_book_list row layout. The recycler and
 * title fields must already be bound when SetData runs; the SubjectBookView_ subclass binds them
 * in onViewChanged after inflation.
 */
package com.norvaro.lms.student.MySubjectsTask.MySubjects.viewController;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.lms.R;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.selfassement.model.SubjectBook;
import com.norvaro.lms.teacher.exam_assignment.model.TSubjectBook;
import com.norvaro.lms.teacher.exam_assignment.model.TTeacherGuide;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class SubjectBookView extends LinearLayout  {

    public RecyclerView recycler;
    public AutofitTextView title;
    /**
     * Replaced on every SetData call, so a reference kept elsewhere goes stale after the next
     * call.
     */
    public DataAdapter adapter;

    public SubjectBookView(Context context) {
        super(context);
     }

    public SubjectBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
     }

    public SubjectBookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
     }

    /**
     * Each call builds a new layout manager and adapter, so the previous adapter's state is
     * dropped rather than updated. An empty list gives an empty recycler under the title.
     */
    public void SetData(List<SubjectBook> list, String SubjectName) {
     title.setText(SubjectName);
        // Declares that changes to the items don't resize the RecyclerView itself, which lets it
        // skip some layout passes.
        recycler.setHasFixedSize(true);
         LinearLayoutManager mLayoutManager= new LinearLayoutManager(getContext());
        recycler.setItemAnimator(null);
        recycler.setLayoutManager(mLayoutManager);
        adapter = new DataAdapter(R.layout.row_subject_book_list, list, recycler);
        recycler.setAdapter(adapter);

    }
    /**
     * Copies each teacher book field by field into a SubjectBook with the guide flag false.
     * SubjectsBookListRow then builds the book's URL under SERVER/books/. The title is the subject
     * name after a fixed prefix.
     */
    public void SetTeacherData(List<TSubjectBook> list,String SubjectName) {
        List<SubjectBook> Oldlist = new ArrayList<>();
        for (TSubjectBook item: list  ) {
             SubjectBook subjectBook= new SubjectBook();
            subjectBook.setId(item.getId());
            subjectBook.setTitle(item.getTitle());
            subjectBook.setActive(item.isActive());
            subjectBook.setTreeId(item.getTreeId());
            subjectBook.setDownloadCount(item.getDownloadCount());
            subjectBook.setPath(item.getPath());
            subjectBook.setGender(item.getGender());
            subjectBook.setFileName(item.getFileName());
            subjectBook.setISTeacherGuides(false);
        Oldlist.add(subjectBook);
        }
         SetData(Oldlist,"الكتب الدراسية لمقرر :" + SubjectName);
    }
    /**
     * Works like SetTeacherData, but the path comes from getPdfPath, gender is null and the guide
     * flag is true. SubjectsBookListRow then uses an http path as given or places it under
     * SERVER/ibs/.
     */
    public void SetTeacherGuideData(List<TTeacherGuide> list,String SubjectName) {
        List<SubjectBook> Oldlist = new ArrayList<>();
        for (TTeacherGuide item: list  ) {
            SubjectBook subjectBook= new SubjectBook();
            subjectBook.setId(item.getId());
            subjectBook.setTitle(item.getTitle());
            subjectBook.setActive(item.isActive());
            subjectBook.setTreeId(item.getTreeId());
            subjectBook.setDownloadCount(item.getDownloadCount());
            subjectBook.setPath(item.getPdfPath());
            subjectBook.setGender(null);
            subjectBook.setFileName(item.getFileName());
            subjectBook.setISTeacherGuides(true);
            Oldlist.add(subjectBook);
        }
        SetData(Oldlist,"أدلة المعلم لمقرر :" + SubjectName);
    }
}
