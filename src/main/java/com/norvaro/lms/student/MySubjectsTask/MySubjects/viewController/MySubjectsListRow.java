/*
 * A list row that shows one subject's name, breadcrumb, small image and extra-subject marker, and
 * opens that subject's screens. bindViews stores the current Subject in tSubject, which every
 * navigation method then reads, so they only work after a non-null bind. Navigation methods build
 * a fragment with the subject's id, name or whole object as arguments and hand it to
 * HomeActivity.addFragement with a tag. OptionShet lists six actions in a dialog. download_layout
 * shows the subject's books in a dialog instead of navigating.
 */
package com.norvaro.lms.student.MySubjectsTask.MySubjects.viewController;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.student.MySubjectsTask.Tree.viewController.TreeListFragment;
import com.norvaro.lms.student.MySubjectsTask.Tree.viewController.TreeListFragment_;
import com.norvaro.lms.student.MySubjectsTask.myTracks.viewController.TrackListFragment;
import com.norvaro.lms.student.MySubjectsTask.myTracks.viewController.TrackListFragment_;
import com.norvaro.lms.student.enrichments.fragments.EnrichmentFragment;
import com.norvaro.lms.student.enrichments.fragments.EnrichmentFragment_;
import com.norvaro.lms.student.exam_assignment.fragments.ExamsMainFramgment;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.student.selfassement.fragments.QuestionsAnswerFragment;
import com.norvaro.lms.student.selfassement.model.Subject;
import com.norvaro.lms.student.selfassement.model.SubjectBook;
import com.norvaro.lms.student.utils.Utils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;

import java.util.List;

public class MySubjectsListRow extends LinearLayout implements ViewBinder<Object> {
    /**
     * View fields are filled by id lookup in MySubjectsListRow_ after inflation and are null
     * before then.
     */
    public SimpleDraweeView sdvImage;
    /**
     * Set while MySubjectsListRow_ is being constructed; download_layout inflates its dialog with
     * it.
     */
    public LayoutInflater mLayoutInflater;
    public TextView title, describe;
    public ImageView extraSubject_icon;

    /**
     * Hold the most recent book dialog; each download_layout call replaces both.
     */
    public AlertDialog alertDialog;
    public AlertDialog.Builder builder;

    public ProgressDialog pd;

    /**
     * Kept from the constructor and cast to HomeActivity for navigation, so navigation only
     * happens when the row was created with that activity as its context.
     */
    public Context context;
    /**
     * Subject from the last bind; null before any bind or after a null item.
     */
    public Subject tSubject;

    public MySubjectsListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Init();
    }

    public MySubjectsListRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        Init();
    }

    private void Init() {

    }

    @Override
    public void DeleteFromAdapter(DeleteFromAdapter adapter) {
        ViewBinder.super.DeleteFromAdapter(adapter);
    }

    @Override
    public void FragmentInstance(BaseFragment fragment) {
        ViewBinder.super.FragmentInstance(fragment);
    }

    /**
     * The array order fixes the mapping, because the dialog's index 'which' picks the case below.
     * For example, tapping the fourth entry gives which = 3 and opens tracks_layout. Reordering
     * the array needs matching case numbers.
     */
    public void OptionShet() {

        String options[] = {"الاختبارات", "الواجبات", "التقييم الذاتي", "المسارات", "الإثراءات", "تحميل الكتاب"};
        AlertDialog.Builder ad = new AlertDialog.Builder(context);
        ad.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                switch (which) {
                    case 0:
                        exams_layout();
                        break;
                    case 1:
                        homework_layout();
                        break;
                    case 2:
                        Self_assessment_layout();
                        break;
                    case 3:
                        tracks_layout();
                        break;
                    case 4:
                        excitations_layout();

                        break;
                    case 5:
                        download_layout();

                        break;
                }
            }
        });
        ad.create().show();

    }

    public void Self_assessment_layout() {
        // The id is passed as a string under "Id", with the subject name under "Title".
        String SubjectId = String.valueOf(tSubject.getSubjectId());
        Bundle args = new Bundle();
        args.putString("Id", SubjectId);
        args.putString("Title", tSubject.getSubjectName());
        Fragment frag = new QuestionsAnswerFragment();
        frag.setArguments(args);
        ((HomeActivity) context).addFragement(frag, "QuestionsAnswerFragment");

    }

    public void tracks_layout() {

        // The builder receives the whole Subject object, not just its id.
        TrackListFragment fragment = TrackListFragment_
                .builder()
                .subject(tSubject).build();
        if (context instanceof HomeActivity) {
            ((HomeActivity) context).addFragement(fragment, "TrackListFragment");
        }

    }

    public void excitations_layout() {
        EnrichmentFragment fragment = EnrichmentFragment_
                .builder()
                .subject_id(tSubject.getSubjectId()).build();
        if (context instanceof HomeActivity) {
            ((HomeActivity) context).addFragement(fragment, "EnrichmentFragment");
        }

    }

    /**
     * Attached to the row's root view click, so tapping the row body opens the subject tree.
     */
    public void root() {

        TreeListFragment fragment = TreeListFragment_.builder()
                .subject(tSubject).build();

        if (context instanceof HomeActivity) {
            ((HomeActivity) context).addFragement(fragment, "TreeListFragment");
        }

    }

    /**
     * A null book list shows a toast and returns. An empty list still opens the dialog, with no
     * books in it.
     */
    public void download_layout() {
        List<SubjectBook> subjectBooks = tSubject.getSubjectBooks();
        if (subjectBooks == null) {
            App.Toast("لا يوجد كتب لهذا المقرر");
            return;
        }
        // Inflated with no parent, since the view is handed to the dialog through setView.
        SubjectBookView subjectBookView = (SubjectBookView) mLayoutInflater.inflate(R.layout.dialog_subject_book_list, null);
        builder = new AlertDialog.Builder(getContext());
        builder.setView(subjectBookView);
        alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        // The window background is made transparent so only the inflated book view's own drawing
        // is visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        subjectBookView.SetData(subjectBooks, tSubject.getSubjectName());
        alertDialog.show();
    }

    /**
     * Exams and homework open the same fragment and differ only in the questionsType value; both
     * use the tag "ExamsMainFragment".
     */
    public void exams_layout() {

        Bundle bundle = new Bundle();
        bundle.putInt("questionsType", Constants.QuestionsType.EXAM.getValue());
        bundle.putInt("SUBJECT_ID", tSubject.getSubjectId());
        Fragment _fragment = new ExamsMainFramgment();
        _fragment.setArguments(bundle);

        if (context instanceof HomeActivity) {
            ((HomeActivity) context).addFragement(_fragment, "ExamsMainFragment");
        }


    }

    /**
     * Same as exams_layout but with HOME_WORK as questionsType.
     */
    public void homework_layout() {

        Bundle bundle = new Bundle();
        bundle.putInt("questionsType", Constants.QuestionsType.HOME_WORK.getValue());
        bundle.putInt("SUBJECT_ID", tSubject.getSubjectId());
        Fragment _fragment = new ExamsMainFramgment();
        _fragment.setArguments(bundle);

        if (context instanceof HomeActivity) {
            ((HomeActivity) context).addFragement(_fragment, "ExamsMainFragment");
        }
    }

    @Override
    public void bindViews(Object item, int position) {

        // Rows are reused, so tSubject is replaced on every bind. If item is null, the views keep
        // whatever the previous bind set.
        tSubject = (Subject) item;

        if (tSubject == null)
            return;
        title.setText(tSubject.getSubjectName());
        describe.setText(tSubject.getSubjectBreadcrumb());
        // The URL is Constants.SERVER + "/img/SubjectImagesSmall/" + the subject's image name. The
        // decode size is Utils.getDp(context, 60) on both sides.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(Constants.SERVER + "/img/SubjectImagesSmall/" + tSubject.getSubjectImage()))
                .setResizeOptions(new ResizeOptions(Utils.getDp(context, 60), Utils.getDp(context, 60)))
                .build();
        sdvImage.getHierarchy().setProgressBarImage(R.drawable.progress_color);
        AbstractDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        // Passing the old controller lets Fresco reuse it when a recycled row is rebound, instead
        // of allocating a new one.
        controllerBuilder.setOldController(sdvImage.getController());
        PipelineDraweeControllerBuilder pipelineBuilder = (PipelineDraweeControllerBuilder) controllerBuilder;
        pipelineBuilder.setImageRequest(imageRequest);
        sdvImage.setController(pipelineBuilder.build());
        // The visibility is set in both branches because a recycled row may still show the
        // previous subject's icon state.
        if (tSubject.isExtraSubject())
            extraSubject_icon.setVisibility(VISIBLE);
        else
            extraSubject_icon.setVisibility(GONE);
    }
}
